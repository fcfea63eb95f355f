package ac.essex.ooechs.imaging.gp.problems.classification.icvs08;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.nodes.Return;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.ooechs.imaging.gp.problems.classification.decisiontree.DecisionTreeProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.experiments.ICVSExperiments2;

import java.io.File;
import java.util.Vector;

/**
 * GP by partial solutions. A program is a decision tree that may also answer 0: no answer. A
 * program that answers some of the rows left with no mistake joins the classification system and
 * its rows leave the training set; the run goes on until every row is answered or the limits end
 * it, and its result is the system.
 */
public class PartialSolutionsProblem extends DecisionTreeProblem {

	protected int type;

	// the training rows no partial solution answers yet
	protected Vector<Integer> remaining;
	protected ClassificationSystem system;

	public PartialSolutionsProblem(File training, File unseen, int type) {
		super(training, unseen);
		this.type = type;
	}

	public String getName() {
		return "Partial Solutions Classification Problem";
	}

	public void initialise(Evolve e, GPParams params) {
		super.initialise(e, params);
		// Puts 0 in front of the training IDs so a program can answer 0, meaning no answer: [1, 2,
		// 3] becomes [0, 1, 2, 3].
		int[] classes = new int[Return.classes.length + 1];
		System.arraycopy(Return.classes, 0, classes, 1, Return.classes.length);
		Return.classes = classes;
		remaining = new Vector<Integer>();
		for (int i = 0; i < getTrainingCount(); i++) remaining.add(i);
		system = new ClassificationSystem();
	}

	public void customiseParameters(GPParams params) {
		super.customiseParameters(params);
		params.setMaxTime(ICVSExperiments2.MAX_TIME);
	}

	public int getClassCount() {
		// Leaves out the 0 added in initialise.
		return Return.classes.length - 1;
	}

	/**
	 * Over the rows left: right answers count ALPHA each, wrong ones BETA; 0 is all of them
	 * right, 1 none answered (or no row left).
	 */
	public void evaluate(Individual ind, DataStack data, Evolve e) {
		Vector<Integer> answered = new Vector<Integer>();
		int mistakes = 0;
		for (int i : remaining) {
			setupDataStackForTraining(data, i);
			int answer = execute(ind, data);
			if (answer == 0) continue;
			if (answer == getTrainingClassID(i)) answered.add(i);
			else mistakes++;
		}
		double n = remaining.size() * ICVSExperiments2.ALPHA;
		// With ALPHA 1, BETA 2, 50 rows left, 20 right and 3 wrong: (50 − 20 + 6) / 50 = 0.72.
		double fitness = n == 0 ? 1 : (n - answered.size() * ICVSExperiments2.ALPHA + mistakes * ICVSExperiments2.BETA) / n;
		ind.setKozaFitness(data.usesImaging ? fitness : Double.MAX_VALUE);
		ind.setHits(answered.size());
		ind.setMistakes(mistakes);

		if (data.usesImaging && mistakes == 0 && !answered.isEmpty()) {
			system.add(ind);
			// Rows leave at once, so every later evaluation, even in the same generation, is
			// scored on the smaller set.
			remaining.removeAll(answered);
			e.setBestIndividual(system);
			// Ends the run once every training row is answered.
			if (remaining.isEmpty()) e.stopEvolution();
		}
	}

}
