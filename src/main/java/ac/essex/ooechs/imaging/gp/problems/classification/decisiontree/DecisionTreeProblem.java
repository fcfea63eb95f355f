/*
 * Sets up GP classification whose programs branch with If on comparisons and arithmetic over the
 * CSV features and end in a Return that gives a class ID. initialise must run first: it loads the
 * data and fills Return.classes, which getClassCount reads. evaluate runs a program on every
 * training row, with optional weights for the rows, and execute casts the program's output to an
 * int class ID.
 */
package ac.essex.ooechs.imaging.gp.problems.classification.decisiontree;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.Div;
import ac.essex.gp.nodes.If;
import ac.essex.gp.nodes.Mul;
import ac.essex.gp.nodes.Return;
import ac.essex.gp.nodes.Sub;
import ac.essex.gp.nodes.ercs.BoolERC;
import ac.essex.gp.nodes.ercs.LargeIntERC;
import ac.essex.gp.nodes.ercs.PercentageERC;
import ac.essex.gp.nodes.ercs.SmallDoubleERC;
import ac.essex.gp.nodes.ercs.SmallIntERC;
import ac.essex.gp.nodes.ercs.TinyDoubleERC;
import ac.essex.gp.nodes.generic.CSVFeature;
import ac.essex.gp.nodes.logic.AND;
import ac.essex.gp.nodes.logic.Between;
import ac.essex.gp.nodes.logic.Equals;
import ac.essex.gp.nodes.logic.Less;
import ac.essex.gp.nodes.logic.More;
import ac.essex.gp.nodes.logic.NOT;
import ac.essex.gp.nodes.logic.OR;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;
import ac.essex.gp.tree.Terminal;
import ac.essex.ooechs.imaging.gp.problems.classification.BasicClassificationProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.experiments.ICVSExperiments;

import java.io.File;

/**
 * Classification in which a program is a decision tree: If nodes on comparisons of the features,
 * with a class ID at each leaf.
 */
public class DecisionTreeProblem extends BasicClassificationProblem {

	public DecisionTreeProblem(File training, File unseen) {
		super(training, unseen);
	}

	public String getName() {
		return "Decision Tree Classification Problem";
	}

	public void initialise(Evolve e, GPParams params) {
		// The switch is set before loadData, because loadData reads it to decide whether to scale
		// the columns.
		CSVFeature.NORMALISING = ICVSExperiments.NORMALISING;
		loadData(e);

		params.registerNode(new If());
		params.registerNode(new More());
		params.registerNode(new Less());
		params.registerNode(new Equals());
		params.registerNode(new Between());
		params.registerNode(new AND());
		params.registerNode(new OR());
		params.registerNode(new NOT());
		params.registerNode(new BoolERC());
		params.registerNode(new Add());
		params.registerNode(new Sub());
		params.registerNode(new Mul());
		params.registerNode(new Div());
		params.registerNode(new SmallIntERC());
		params.registerNode(new SmallDoubleERC());
		params.registerNode(new TinyDoubleERC());
		params.registerNode(new PercentageERC());
		params.registerNode(new LargeIntERC());
		// One terminal per CSV column, so the node set depends on the data just loaded.
		for (Terminal feature : getFeatures()) registerTerminal(params, feature);
		params.registerNode(new Return());

		params.setReturnType(Node.CLASS_ID);
	}

	public void customiseParameters(GPParams params) {
		params.setGenerations(10000);
		params.setPopulationSize(500);
		params.setMaxTime(ICVSExperiments.MAX_TIME);
		params.setTournamentSize(2);
	}

	public int getClassCount() {
		return Return.classes.length;
	}

	/**
	 * Fitness as in DRSProblem: the right rows over all rows plus BETA times the wrong ones,
	 * inverted, so 1 is perfect; a program that reads no data gets the worst.
	 */
	public void evaluate(Individual ind, DataStack data, Evolve e) {
		double TP = 0, FP = 0, N = 0;
		int hits = 0, mistakes = 0;
		for (int i = 0; i < getTrainingCount(); i++) {
			setupDataStackForTraining(data, i);
			// A row counts 1 unless weights is set; weights is indexed by training row.
			double weight = weights == null ? 1 : weights[i];
			N += weight;
			if (execute(ind, data) == getTrainingClassID(i)) {
				TP += weight;
				hits++;
			} else {
				FP += weight;
				mistakes++;
			}
		}
		// With 8 right and 2 wrong among 10 rows of weight 1, and taking BETA as 1, this gives 8 /
		// (10 + 2) ≈ 0.67, which inverts to 1.5; all rows right gives 10 / 10 and so a fitness of
		// 1.
		double fitness = TP / (N + ICVSExperiments.BETA * FP);
		// With no right row the ratio is 0 and its inverse would be infinite, so the largest
		// double is used instead.
		fitness = fitness > 0 ? 1 / fitness : Double.MAX_VALUE;
		// A program that never ran an image node leaves usesImaging false and is given
		// Integer.MAX_VALUE.
		ind.setKozaFitness(data.usesImaging ? fitness : Integer.MAX_VALUE);
		ind.setHits(hits);
		ind.setMistakes(mistakes);
	}

	public int execute(Individual ind, DataStack data) {
		return (int) ind.execute(data);
	}

}
