package ac.essex.gp.multiclass;

import java.util.Vector;

/**
 * Replacement of the GP library: dynamic range selection. The (output, class) pairs are sorted by
 * output, and each takes the class that most of the pairs within WINDOW places of it have, so that
 * a lone pair makes no range of its own; each run of one class then becomes a range, with its
 * thresholds half way between the runs.
 */
public class BetterDRS implements PCM {

	public static final int WINDOW = 2;

	protected Vector<CachedOutput> results = new Vector<CachedOutput>();

	// ranges[i] gives its class to outputs below thresholds[i]; the last range has no upper bound
	protected Vector<Double> thresholds = new Vector<Double>();
	protected Vector<Integer> classes = new Vector<Integer>();

	public void addResult(double output, int classID) {
		results.add(new CachedOutput(output, classID));
	}

	public void calculateThresholds() {
		results.sort((a, b) -> Double.compare(a.rawOutput, b.rawOutput));
		thresholds.clear();
		classes.clear();
		for (int i = 0; i < results.size(); i++) {
			int classID = majority(i);
			if (classes.isEmpty() || classes.lastElement() != classID) {
				if (!classes.isEmpty()) thresholds.add((results.elementAt(i - 1).rawOutput + results.elementAt(i).rawOutput) / 2);
				classes.add(classID);
			}
		}
	}

	// the class most of the results within WINDOW places of i have; a tie keeps i's own class
	protected int majority(int i) {
		int best = results.elementAt(i).expectedClass, bestCount = 0;
		for (int k = Math.max(0, i - WINDOW); k <= Math.min(results.size() - 1, i + WINDOW); k++) {
			int classID = results.elementAt(k).expectedClass, count = 0;
			for (int m = Math.max(0, i - WINDOW); m <= Math.min(results.size() - 1, i + WINDOW); m++) {
				if (results.elementAt(m).expectedClass == classID) count++;
			}
			if (count > bestCount || (count == bestCount && classID == results.elementAt(i).expectedClass)) {
				best = classID;
				bestCount = count;
			}
		}
		return best;
	}

	/**
	 * The class of the range the output falls in; 0 before any result is added.
	 */
	public int getClassFromOutput(double output) {
		if (classes.isEmpty()) return 0;
		int i = 0;
		while (i < thresholds.size() && output >= thresholds.elementAt(i)) i++;
		return classes.elementAt(i);
	}

}
