package ac.essex.gp.multiclass;

/**
 * Replacement of the GP library: a program's output on a row, and the row's class.
 */
public class CachedOutput {

	public double rawOutput;
	public int expectedClass;

	public CachedOutput(double rawOutput, int expectedClass) {
		this.rawOutput = rawOutput;
		this.expectedClass = expectedClass;
	}

}
