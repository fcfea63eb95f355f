/*
 * Generates ten faces and ten of each kind of not-face into HaarData's folders for the whole
 * class. It then scores hand-built Haar feature programs with FeatureDetectorProblem and
 * HaarEvaluator. The images are removed afterwards.
 */
package ac.essex.ooechs.imaging.gp.problems.haar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.essex.gp.individuals.Individual;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.Sub;
import ac.essex.gp.nodes.ercs.SmallIntERC;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;
import ac.essex.ooechs.imaging.gp.nodes.haar.HeightERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.OneRectangleFeature;
import ac.essex.ooechs.imaging.gp.nodes.haar.WidthERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.XERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.YERC;

import java.awt.image.BufferedImage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class FeatureDetectorProblemTest {

	static HaarImages images;

	@BeforeClass
	public static void makeImages() throws Exception {
		// Written once before any test; removeImages deletes only the files and folders this made.
		images = new HaarImages(10);
	}

	@AfterClass
	public static void removeImages() {
		images.remove();
	}

	/**
	 * Sets children directly instead of using Evolve.create, so each caller must pass the right
	 * number and types.
	 */
	static Node tree(Node node, Node... children) {
		node.child = children;
		return node;
	}

	// the mean of a rectangle of blocks
	static Node rectangle(int x, int y, int w, int h) {
		// Each double-brace subclass sets its ERC's value field when built; the captured
		// parameters are effectively final.
		return tree(new OneRectangleFeature(), new XERC() {{ value = x; }}, new YERC() {{ value = y; }},
				new WidthERC() {{ value = w; }}, new HeightERC() {{ value = h; }});
	}

	@Test
	public void scoresAndDrawsAFeature() {
		FeatureDetectorProblem problem = new FeatureDetectorProblem();
		problem.initialise(null, new ac.essex.gp.params.GPParams());
		DataStack data = new DataStack();

		// the forehead less the eyes: high on faces only
		Individual forehead = new Individual(tree(new Sub(), rectangle(2, 1, 12, 4), rectangle(3, 6, 3, 2)));
		problem.evaluate(forehead, data, null);
		// Faces have a light forehead and dark eyes, so this difference separates them well enough
		// to score below 0.3.
		assertTrue(forehead.getKozaFitness() < 0.3);

		Individual small = new Individual(rectangle(2, 1, 12, 4));
		problem.evaluate(small, data, null);
		// The lone rectangle is expected to get the worst fitness, Double.MAX_VALUE.
		assertEquals(Double.MAX_VALUE, small.getKozaFitness(), 0);

		BufferedImage chart = (BufferedImage) problem.describe(forehead, data, 0);
		// describe returns a chart image 200 pixels wide.
		assertEquals(200, chart.getWidth());
	}

	@Test
	public void givesTheWorstFitnessToAProgramThatNeverReadsTheImage() {
		Node constant = new SmallIntERC();
		for (int i = 0; i < 5; i++) constant = tree(new Add(), constant, new SmallIntERC());
		DataStack data = new DataStack();
		// usesImaging is set by hand, so the worst fitness here does not come from the flag being
		// false.
		data.usesImaging = true;
		assertEquals(Double.MAX_VALUE, HaarEvaluator.evaluate(new Individual(constant), data, HaarData.getFaceData()), 0);
	}

}
