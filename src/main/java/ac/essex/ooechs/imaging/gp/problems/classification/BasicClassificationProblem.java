package ac.essex.ooechs.imaging.gp.problems.classification;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.nodes.Return;
import ac.essex.gp.nodes.generic.CSVFeature;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.problems.Problem;
import ac.essex.gp.tree.Terminal;
import ac.essex.ooechs.imaging.jasmine.JasmineProject;
import ac.essex.ooechs.imaging.jasmine.JasmineUtils;
import ac.essex.ooechs.imaging.shapes.ExtraShapeData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.TreeSet;
import java.util.Vector;

/**
 * A classification problem on rows of numeric features, each with a class ID, from a training and
 * an unseen data set: CSV files (the class ID last; lines starting with # are comments) or Jasmine
 * projects.
 */
public abstract class BasicClassificationProblem extends Problem {

	protected File trainingFile, unseenFile;
	protected JasmineProject trainingProject, unseenProject;

	protected Vector<double[]> training, unseen;
	protected Vector<Integer> trainingClasses, unseenClasses;

	/**
	 * How much each training row counts; null: each row counts 1.
	 */
	protected double[] weights = null;

	public BasicClassificationProblem(File training, File unseen) {
		this.trainingFile = training;
		this.unseenFile = unseen;
	}

	public BasicClassificationProblem(JasmineProject training, JasmineProject unseen) {
		this.trainingProject = training;
		this.unseenProject = unseen;
	}

	/**
	 * The class the program gives the row in the data stack.
	 */
	public abstract int execute(Individual ind, DataStack data);

	/**
	 * Loads both data sets, scales them when CSVFeature.NORMALISING is set, and gives Return the
	 * training data's class IDs.
	 */
	public void loadData(Evolve e) {
		training = new Vector<double[]>();
		trainingClasses = new Vector<Integer>();
		unseen = new Vector<double[]>();
		unseenClasses = new Vector<Integer>();
		try {
			// Both sets load before normalise, which scales the unseen rows by the training range.
			load(trainingFile, trainingProject, training, trainingClasses);
			load(unseenFile, unseenProject, unseen, unseenClasses);
		} catch (IOException ex) {
			throw new RuntimeException("Cannot load the data: " + ex.getMessage(), ex);
		}
		if (CSVFeature.NORMALISING) normalise();

		// These are the sorted, distinct IDs of the training rows only; a class seen only in the
		// unseen data isn't among them.
		TreeSet<Integer> ids = new TreeSet<Integer>(trainingClasses);
		Return.classes = new int[ids.size()];
		int i = 0;
		for (int id : ids) Return.classes[i++] = id;
	}

	protected void load(File file, JasmineProject project, Vector<double[]> rows, Vector<Integer> classes) throws IOException {
		// A project, when given, is used and the file is ignored.
		if (project != null) {
			for (ExtraShapeData shape : project.shapes) {
				rows.add(JasmineUtils.getShapeFeatures(shape));
				classes.add(shape.shape.classID);
			}
			return;
		}
		for (String line : Files.readAllLines(file.toPath())) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			String[] values = line.split(",");
			// The last value is the class, and all the values before it are features.
			double[] row = new double[values.length - 1];
			for (int i = 0; i < row.length; i++) row[i] = Double.parseDouble(values[i].trim());
			rows.add(row);
			// The class is parsed as a double and truncated, so "2.0" reads as class 2.
			classes.add((int) Double.parseDouble(values[row.length].trim()));
		}
	}

	/**
	 * Scales each column to 0..1 by the training data's range; the unseen data takes the same
	 * scale.
	 */
	protected void normalise() {
		// The column count comes from the first training row, so training needs at least one row,
		// and no row may be shorter than the first.
		for (int c = 0; c < training.elementAt(0).length; c++) {
			double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
			for (double[] row : training) {
				min = Math.min(min, row[c]);
				max = Math.max(max, row[c]);
			}
			// A constant column gets range 1 and becomes all 0 rather than dividing by zero.
			double range = max > min ? max - min : 1;
			for (double[] row : training) row[c] = (row[c] - min) / range;
			// Training values from 10 to 30 map 20 to 0.5, while an unseen 40 becomes 1.5, outside
			// 0..1.
			for (double[] row : unseen) row[c] = (row[c] - min) / range;
		}
	}

	/**
	 * A feature terminal for each column.
	 */
	public Vector<Terminal> getFeatures() {
		Vector<Terminal> features = new Vector<Terminal>();
		for (int c = 0; c < training.elementAt(0).length; c++) features.add(new CSVFeature(c));
		return features;
	}

	public void registerTerminal(GPParams params, Terminal terminal) {
		params.registerNode(terminal);
	}

	public int getTrainingCount() {
		return training.size();
	}

	public void setupDataStackForTraining(DataStack data, int index) {
		data.row = training.elementAt(index);
	}

	public int getTrainingClassID(int index) {
		return trainingClasses.elementAt(index);
	}

	public int getHighestClassID() {
		int highest = 0;
		// Starts at 0, so negative IDs alone still give 0.
		for (int id : trainingClasses) highest = Math.max(highest, id);
		return highest;
	}

	/**
	 * The percentages of the training and of the unseen rows that the program classifies right.
	 */
	public double[] test(Individual ind, DataStack data) {
		return new double[] {test(ind, data, training, trainingClasses), test(ind, data, unseen, unseenClasses)};
	}

	protected double test(Individual ind, DataStack data, Vector<double[]> rows, Vector<Integer> classes) {
		int right = 0;
		for (int i = 0; i < rows.size(); i++) {
			data.row = rows.elementAt(i);
			if (execute(ind, data) == classes.elementAt(i)) right++;
		}
		// 45 right out of 60 gives 75.
		return rows.isEmpty() ? 0 : 100d * right / rows.size();
	}

}
