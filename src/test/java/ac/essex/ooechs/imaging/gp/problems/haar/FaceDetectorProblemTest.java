package ac.essex.ooechs.imaging.gp.problems.haar;

import static org.junit.Assert.assertTrue;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.console.ConsoleListener;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.Problem;
import ac.essex.gp.tree.Node;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class FaceDetectorProblemTest {

	static HaarImages images;

	/**
	 * The images are written once for the class and removed after its last test.
	 */
	@BeforeClass
	public static void makeImages() throws Exception {
		images = new HaarImages(20);
	}

	@AfterClass
	public static void removeImages() {
		images.remove();
	}

	// the not-faces are the size of the window, so a program's fitness is the same at each test; a
	// population of 300 for 60 generations reached 1.1 in each of 200 runs
	@Test
	public void evolvesABetterClassifierThanTheFirstGeneration() {
		// An array so the anonymous listener can write the value.
		double[] first = new double[1];
		FaceDetectorProblem problem = new FaceDetectorProblem() {
			public void customiseParameters(GPParams params) {
				params.setPopulationSize(300);
				params.setGenerations(60);
			}
		};
		// Seeded before Evolve is made, so the run is the same each time.
		Node.random.setSeed(1);
		Evolve e = new Evolve(problem, new ConsoleListener(0) {
			public void onGenerationEnd(Evolve e, Problem p, int generation, Individual best) {
				// The best fitness of generation 0, for comparison with the end of the run.
				if (generation == 0) first[0] = best.getKozaFitness();
			}
		});
		e.run();
		System.out.println(first[0] + " -> " + e.getBestIndividual().getKozaFitness() + ": " + e.getBestIndividual());
		assertTrue(e.getBestIndividual().getKozaFitness() < first[0]);
		// at most about one answer in twenty wrong
		assertTrue(e.getBestIndividual().getKozaFitness() <= 1.1);
	}

}
