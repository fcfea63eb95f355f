package ac.essex.ooechs.imaging.gp.problems.classification.icvs08;

import ac.essex.gp.individuals.Individual;
import ac.essex.gp.problems.DataStack;

import java.util.Vector;

/**
 * The partial solutions of a run, tried in the order found: the first that answers (gives a
 * class ID other than 0) classifies the row.
 */
public class ClassificationSystem extends Individual {

	protected Vector<Individual> classifiers = new Vector<Individual>();

	public ClassificationSystem() {
		super(null);
	}

	public void add(Individual classifier) {
		classifiers.add(classifier);
	}

	public int getClassifierCount() {
		return classifiers.size();
	}

	public double execute(DataStack data) {
		for (Individual classifier : classifiers) {
			double answer = classifier.execute(data);
			// Order decides: an earlier classifier's answer hides any later one's.
			if (answer != 0) return answer;
		}
		// Gives 0 when none answers, including when the system is empty.
		return 0;
	}

	public int getTreeSize() {
		int size = 0;
		for (Individual classifier : classifiers) size += classifier.getTreeSize();
		return size;
	}

	public String toString() {
		return classifiers.toString();
	}

}
