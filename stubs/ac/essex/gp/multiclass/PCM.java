package ac.essex.gp.multiclass;

/**
 * Replacement of the GP library: a program classification map, from a program's numeric output
 * to a class.
 */
public interface PCM {

	void addResult(double output, int classID);

	/**
	 * Called once every result is added, before getClassFromOutput.
	 */
	void calculateThresholds();

	int getClassFromOutput(double output);

}
