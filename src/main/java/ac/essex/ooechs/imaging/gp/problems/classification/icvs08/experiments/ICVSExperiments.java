/*
 * Runs batches of classification experiments and prints CSV-style results. Three outer passes set
 * the static NORMALISING flag. In each pass, every problem type in the inner loop gets NUM_RUNS
 * independent evolutions, each on a freshly built problem. After each run the best individual is
 * tested, and one row is printed with the scores, time, classifier count, tree size and evaluation
 * count. The static fields are shared settings that the problem classes read during a run.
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

public class ICVSExperiments {
	/**
	 * Not final because main rewrites it on each pass. DRSProblem.initialise copies it into
	 * CSVFeature.NORMALISING, so it must be set before the problem is evolved.
	 */
	public static boolean NORMALISING = false;
	
	public static final int PARTIAL_SOLUTIONS = 1;
	public static final int DECISION_TREE = 2;
	public static final int DYNAMIC_RANGE_SELECTION = 3;
	
	public static final int NUM_RUNS = 20;
	public static final int MAX_TIME = 600;
	public static final double ALPHA = 1; 
	/**
	 * Weights false positives in DRSProblem's fitness TP/(N+BETA*FP), which is then inverted. For
	 * example, N=100, TP=80 and FP=20 give 80/140≈0.571, so the minimised fitness is about 1.75.
	 */
	public static final double BETA = 2;
	
	public static final int EXPERIMENT = 1;
	
	public static void main(String[] args) {
		DecimalFormat f = new DecimalFormat("0.00");
		
		// i takes 0, 1 and 2, so normalisation is off, on, then off again.
		for (int i=0;i<=2;i++) {
			NORMALISING = i == 1;
			
			System.out.println("**********************************");
			System.out.println("NORMALISATION: "+NORMALISING);
			System.out.println("**********************************");
			
			File trainingFile=null,testingFile=null;
			// This local shadows the EXPERIMENT field, so the switch below always picks the
			// satimage files.
			int EXPERIMENT = 3; 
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
			
			System.out.println("Experiment: "+EXPERIMENT);
			System.out.println("Training file: "+trainingFile.getName());
			System.out.println("Testing file: "+testingFile.getName());
			System.out.println("Normalising: "+NORMALISING);
			System.out.println("DT  + DRS Fitness: Enhanced");
	
			// Only the decision tree and DRS types run here; PARTIAL_SOLUTIONS is skipped.
			for (int type=DECISION_TREE; type<=DYNAMIC_RANGE_SELECTION; type++) {
				
				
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
				
				// Each run constructs a new problem, so no state carries from one evolution into
				// the next.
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
						System.out.println("Run,Training,Testing,Time,Classifiers,Nodes,Evaluations");
					}
					
					Evolve e = new Evolve(p, new ConsoleListener(1));
					e.run();
					
					// count programs
					Individual ind = e.getBestIndividual();
					// Defaults to 1 for a single-program individual; only a ClassificationSystem
					// reports its own classifier count.
					int classifierCount = 1;
					if (ind instanceof ClassificationSystem) {
						ClassificationSystem c = (ClassificationSystem) e.getBestIndividual();
						classifierCount = c.getClassifierCount();
					}
					
					// results[0] and results[1] are printed in the header's Training and Testing
					// columns, formatted to two decimals (0.8734 becomes 0.87).
					double[] results = p.test(ind, new DataStack()); 
					System.out.println(run+", "+f.format(results[0])+", "+f.format(results[1])+", "+e.getTotalTime()+ ", " + classifierCount+", "+ind.getTreeSize()+", "+e.getTotalEvaluations());
					
					System.gc();
				}
				
			}
			
		}
		
	}
}
