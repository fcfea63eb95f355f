/*
 * Runs short, seeded evolutions of several classification problems on posture data and on
 * generated shapes, and checks training and testing accuracy against thresholds. Further tests
 * check the DRS fitness given to a constant program and the per-column normalisation of training
 * data. The static Node.random and Return.classes are shared across tests, so seeding and the
 * order of initialise calls matter.
 */
package ac.essex.ooechs.imaging.gp.problems.classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.console.ConsoleListener;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.ercs.SmallIntERC;
import ac.essex.gp.nodes.generic.CSVFeature;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;
import ac.essex.ooechs.imaging.gp.problems.classification.decisiontree.DecisionTreeProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.ClassificationSystem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.PartialSolutionsProblem;
import ac.essex.ooechs.imaging.gp.problems.classification.icvs08.experiments.ICVSExperiments;
import ac.essex.ooechs.imaging.gp.problems.classification.rangeselection.DRSProblem;
import ac.essex.ooechs.imaging.jasmine.JasmineProject;
import ac.essex.ooechs.imaging.shapes.ExtraShapeData;
import ac.essex.ooechs.imaging.shapes.Grouper;
import ac.essex.ooechs.imaging.shapes.SegmentedShape;

import java.io.File;

import org.junit.Test;

public class ClassificationTest {

	// a short run, from a fixed seed so that its result is the same each time: the problems' own
	// settings run for up to 600 seconds
	static void shorten(GPParams params) {
		// Evolve.run calls customiseParameters after initialise and before building the first
		// population, so this seed fixes every random choice of the run.
		Node.random.setSeed(1);
		params.setPopulationSize(200);
		params.setGenerations(100);
		params.setTournamentSize(4);
	}

	/**
	 * Evolves, then tests the best individual; result[0] is the training percentage and result[1]
	 * the testing percentage.
	 */
	static double[] run(BasicClassificationProblem p) {
		Evolve e = new Evolve(p, new ConsoleListener(0));
		e.run();
		double[] result = p.test(e.getBestIndividual(), new DataStack());
		System.out.println(p.getName() + ": " + result[0] + "% training, " + result[1] + "% testing, " + e.getBestIndividual());
		return result;
	}

	@Test
	public void decisionTreeLearnsPostures() {
		// An anonymous subclass keeps the problem's own setup but swaps in the short run.
		double[] result = run(new DecisionTreeProblem(TrainingData.postures_training, TrainingData.postures_testing) {
			public void customiseParameters(GPParams params) {
				shorten(params);
			}
		});
		assertTrue(result[0] >= 80 && result[1] >= 70);
	}

	@Test
	public void drsLearnsPostures() {
		double[] result = run(new DRSProblem(TrainingData.postures_training, TrainingData.postures_testing) {
			public void customiseParameters(GPParams params) {
				shorten(params);
			}
		});
		assertTrue(result[0] >= 90 && result[1] >= 80);
	}

	@Test
	public void partialSolutionsBuildAClassificationSystem() {
		PartialSolutionsProblem p = new PartialSolutionsProblem(TrainingData.postures_training, TrainingData.postures_testing, 1) {
			public void customiseParameters(GPParams params) {
				shorten(params);
			}
		};
		Evolve e = new Evolve(p, new ConsoleListener(0));
		e.run();
		// getBestIndividual returns whatever the problem passed to setBestIndividual ahead of the
		// best program, and this cast needs that to be a ClassificationSystem.
		ClassificationSystem system = (ClassificationSystem) e.getBestIndividual();
		double[] result = p.test(system, new DataStack());
		System.out.println("Partial solutions: " + system.getClassifierCount() + " classifiers, " + result[0] + "% training, " + result[1] + "% testing");
		assertTrue(system.getClassifierCount() > 1);
		assertTrue(result[0] >= 80 && result[1] >= 70);
	}

	// filled shapes: squares (class 1), bars three times as wide as high (2) and crosses (3)
	static JasmineProject shapes(int first) {
		JasmineProject project = new JasmineProject();
		// Ten sizes, first to first + 18 in steps of 2, times three classes give 30 shapes.
		// shapes(3) uses odd sizes and shapes(4) even ones, so no testing shape matches a training
		// shape in size.
		for (int size = first; size < first + 20; size += 2) {
			for (int classID = 1; classID <= 3; classID++) {
				int[][] image = new int[3 * size][3 * size];
				for (int x = 0; x < 3 * size; x++) {
					for (int y = 0; y < 3 * size; y++) {
						// Within a 3 size square: class 1 fills the top-left size by size cell,
						// class 2 the full-width band y < size (3 to 1), and class 3 the middle
						// column or middle row (x / size == 1), a cross.
						boolean in = classID == 1 ? x < size && y < size : classID == 2 ? y < size : x / size == 1 || y / size == 1;
						image[x][y] = in ? 1 : 0;
					}
				}
				// Every shape drawn here is one connected block of 1s on a 0 background, so
				// Grouper returns exactly one shape.
				SegmentedShape shape = new Grouper().getShapes(image).elementAt(0);
				shape.classID = classID;
				project.add(new ExtraShapeData(shape));
			}
		}
		return project;
	}

	@Test
	public void drsLearnsJasmineShapes() {
		double[] result = run(new DRSProblem(shapes(3), shapes(4)) {
			public void customiseParameters(GPParams params) {
				shorten(params);
			}
		});
		assertTrue(result[0] >= 90 && result[1] >= 80);
	}

	@Test
	public void drsRejectsAProgramThatReadsNoData() {
		DRSProblem p = new DRSProblem(TrainingData.postures_training, TrainingData.postures_testing);
		// No Evolve is passed, here or to evaluate, so only the problem's own setup runs.
		p.initialise(null, new GPParams());
		Node sum = new Add();
		// Two constants added together read no data column, and such a program gets
		// Integer.MAX_VALUE.
		sum.child = new Node[] {new SmallIntERC(), new SmallIntERC()};
		Individual constant = new Individual(sum);
		p.evaluate(constant, new DataStack(), null);
		assertEquals(Integer.MAX_VALUE, constant.getKozaFitness(), 0);

		// A program that only reads column 4 gets a fitness below 2.
		Individual feature = new Individual(new CSVFeature(4));
		p.evaluate(feature, new DataStack(), null);
		assertTrue(feature.getKozaFitness() < 2);
	}

	@Test
	public void normalisesEachColumnByTheTrainingRange() {
		DecisionTreeProblem p = new DecisionTreeProblem(TrainingData.car_colour_training, TrainingData.car_colour_testing);
		// The static flag is read during initialise and cleared in finally, so later tests see raw
		// data.
		ICVSExperiments.NORMALISING = true;
		try {
			p.initialise(null, new GPParams());
		} finally {
			ICVSExperiments.NORMALISING = false;
		}
		double min = 1, max = 0;
		// min starts at 1 and max at 0, so the asserts pass only if some value reaches each end of
		// the 0 to 1 range.
		for (double[] row : p.training) for (double v : row) {
			min = Math.min(min, v);
			max = Math.max(max, v);
		}
		assertEquals(0, min, 0);
		assertEquals(1, max, 0);
		// initialise sets the static Return.classes; the last problem initialised decides it for
		// all later code.
		assertEquals(5, ac.essex.gp.nodes.Return.classes.length);

		p.initialise(null, new GPParams());
		// Without normalising, the first raw value lies within 50 of 180.
		assertEquals(180, p.training.elementAt(0)[0], 50);
	}

}
