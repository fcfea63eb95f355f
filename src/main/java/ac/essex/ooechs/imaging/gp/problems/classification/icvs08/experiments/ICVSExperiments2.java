/*
 * Sweeps ALPHA and BETA from 1 to 3 each, and for each of the nine pairs runs NUM_RUNS evolutions
 * of the partial-solutions problem on the data set chosen by EXPERIMENT. Each pass prints the
 * settings and a header, then one CSV row per run. The static fields themselves serve as the loop
 * counters, so any code reading them during a run sees the pair currently being tested.
 */
package ac.essex.ooechs.imaging.gp.problems.classification.icvs08.experiments;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.console.ConsoleListener;
import ac.essex.gp.problems.DataStack;
import ac.essex.ooechs.imaging.gp.problems.classification.BasicClassificationProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.TrainingData;
import ac.essex.ooechs.imaging.gp.problems.classification.decisiontree.DecisionTreeProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.ClassificationSystem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.PartialSolutionsProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.rangeselection.DRSProblem;

import java.io.File;
import java.text.DecimalFormat;

public class ICVSExperiments2 {
	public static final boolean NORMALISING = false;
	
	public static final int PARTIAL_SOLUTIONS = 1;
	public static final int DECISION_TREE = 2;
	public static final int DYNAMIC_RANGE_SELECTION = 3;
	
	public static final int NUM_RUNS = 20;
	public static final int MAX_TIME = 600;
	/**
	 * Left non-final because main assigns them as loop variables.
	 */
	public static double ALPHA = 1; 
	public static double BETA = 2;
	
	/**
	 * With value 2, the switch below loads the postures training and testing files.
	 */
	public static final int EXPERIMENT = 2;
	
	public static void main(String[] args) {
		DecimalFormat f = new DecimalFormat("0.00");
		
		File trainingFile=null,testingFile=null;
		
		switch (EXPERIMENT) {
			case 1:
				trainingFile = TrainingData.car_colour_training;
				testingFile = TrainingData.car_colour_testing;
				break;
			case 2: 
				trainingFile = TrainingData.postures_training;
				testingFile = TrainingData.postures_testing;
				break;
			case 3: 
				trainingFile = TrainingData.satimage_training;
				testingFile = TrainingData.satimage_testing;
				break;
			default:
				System.err.println("Unknown experiment number");
				return;
		}
		
		// Fixed to PARTIAL_SOLUTIONS, so only that branch of each switch below is taken. The same
		// value is also passed to the PartialSolutionsProblem constructor.
		int type = PARTIAL_SOLUTIONS;
		// 3 × 3 pairs × 20 runs gives 180 evolutions. Steps of 1.0 on a double land exactly on 1,
		// 2 and 3.
		for (ALPHA = 1; ALPHA<=3; ALPHA+=1) {
			for (BETA=1; BETA<=3; BETA+=1) {
				System.out.println("Experiment: "+EXPERIMENT);
				System.out.println("Training file: "+trainingFile.getName());
				System.out.println("Testing file: "+testingFile.getName());
				System.out.println("Normalising: "+NORMALISING);
				System.out.println("ALPHA: "+ALPHA);
				System.out.println("BETA: "+BETA);
				
				System.out.println("**********************************");
				switch (type) {
					case PARTIAL_SOLUTIONS :
						System.out.println("Partial Solutions");
						break;
					case DECISION_TREE : 
						System.out.println("SXGP (Decision Tree)");
						break;
					case DYNAMIC_RANGE_SELECTION :
						System.out.println("SXGP (Dynamic Range Selection)");
						break;
				}
				
				// A new problem is built for every run so that runs do not share state.
				for (int run=0; run<NUM_RUNS; run++) {
					BasicClassificationProblem p=null;
					
					switch (type) {
						case PARTIAL_SOLUTIONS :
							p = new PartialSolutionsProblem(trainingFile, testingFile, type);
							break;
						case DECISION_TREE :
							p = new DecisionTreeProblem(trainingFile,testingFile);
							break;
						case DYNAMIC_RANGE_SELECTION :
							p = new DRSProblem(trainingFile,testingFile);
							break;
					}
					
					if (run==0) {
						System.out.println("Run,Training,Testing, Time,Classifiers,Nodes,Evaluations");
					}
					
					Evolve e = new Evolve(p, new ConsoleListener(1));
					e.run();
					
					// count programs
					Individual ind = e.getBestIndividual();
					// Stays 1 unless the best individual is a ClassificationSystem, which reports
					// how many classifiers it holds.
					int classifierCount = 1;
					if (ind instanceof ClassificationSystem) {
						ClassificationSystem c = (ClassificationSystem) e.getBestIndividual();
						classifierCount = c.getClassifierCount();
					}
					
					double[] results = p.test(ind, new DataStack()); 
					// Both scores are formatted to two decimals, so 0.8734 prints as 0.87.
					System.out.println(run+", "+f.format(results[0])+", "+f.format(results[1])+", "+e.getTotalTime()+ ", " + classifierCount+", "+ind.getTreeSize()+", "+e.getTotalEvaluations());
					
					System.gc();
				}
			}
		}
	}
}
