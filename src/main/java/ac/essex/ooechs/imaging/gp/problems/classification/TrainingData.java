/*
 * Holds the paths of three CSV data sets, each split into a training file and a testing file.
 */
package ac.essex.ooechs.imaging.gp.problems.classification;

import java.io.File;

/**
 * The data sets of the classification experiments, in the data folder.
 */
public class TrainingData {

	/**
	 * The paths are relative, so they resolve against the folder the program is started from.
	 */
	public static final File car_colour_training = new File("data/car_colour_training.csv");
	public static final File car_colour_testing = new File("data/car_colour_testing.csv");
	public static final File postures_training = new File("data/postures_training.csv");
	public static final File postures_testing = new File("data/postures_testing.csv");
	public static final File satimage_training = new File("data/satimage_training.csv");
	public static final File satimage_testing = new File("data/satimage_testing.csv");

}
