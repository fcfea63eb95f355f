package ac.essex.ooechs.imaging.jasmine.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.essex.ooechs.imaging.jasmine.JasmineUtils;
import ac.essex.ooechs.imaging.shapes.ExtraShapeData;
import ac.essex.ooechs.imaging.shapes.Grouper;

import org.junit.Test;

public class ANPRTest {

	@Test
	public void classifiesAShapeByItsFeatures() {
		// an L: a bar down the left and a bar along the bottom
		int[][] image = new int[12][20];
		for (int y = 0; y < 20; y++) for (int x = 0; x < 3; x++) image[x][y] = 1;
		for (int x = 0; x < 12; x++) for (int y = 17; y < 20; y++) image[x][y] = 1;
		ExtraShapeData shape = new ExtraShapeData(new Grouper().getShapes(image).elementAt(0));

		double[] features = JasmineUtils.getShapeFeatures(shape);
		assertEquals(20, features.length);
		assertEquals(0.6, features[0], 1e-9);
		assertEquals(1, features[4], 0);	// top-left cell is full
		assertEquals(0, features[7], 0);	// top-right cell is empty

		int classID = new ANPR_9Nov2007().classify(shape);
		assertTrue(classID > 0);
		assertEquals(classID, new ANPR_9Nov2007().classify(shape));
	}

}
