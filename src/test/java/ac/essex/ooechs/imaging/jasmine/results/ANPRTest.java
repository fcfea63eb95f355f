/*
 * Draws block characters, groups each into one shape and classifies it with ANPR_9Nov2007. The
 * figure eight must get class 4, and seven characters must spread over at least three classes.
 */
package ac.essex.ooechs.imaging.jasmine.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.essex.ooechs.imaging.shapes.ExtraShapeData;
import ac.essex.ooechs.imaging.shapes.Grouper;

import java.util.TreeSet;

import org.junit.Test;

public class ANPRTest {

	// a character on a 5 x 7 grid, each cell drawn as a block of 4 x 4 pixels
	static ExtraShapeData draw(String... rows) {
		// 20 by 28 pixels hold 5 columns by 7 rows of 4 pixel cells; pixel (x, y) takes the cell
		// at row y / 4 and column x / 4.
		int[][] image = new int[20][28];
		for (int y = 0; y < 28; y++) {
			for (int x = 0; x < 20; x++) image[x][y] = rows[y / 4].charAt(x / 4) == '#' ? 1 : 0;
		}
		// Each character drawn here is one 4-connected block of 1s, so the first shape is the
		// whole character.
		return new ExtraShapeData(new Grouper().getShapes(image).elementAt(0));
	}

	@Test
	public void classifiesShapesByTheirFeatures() {
		ANPR_9Nov2007 anpr = new ANPR_9Nov2007();
		// an 8 has two holes, which the tree's first rule gives class 4
		ExtraShapeData eight = draw("#####", "#...#", "#...#", "#####", "#...#", "#...#", "#####");
		assertEquals(4, anpr.classify(eight));

		// A TreeSet keeps each class once, so its size counts distinct answers.
		TreeSet<Integer> classes = new TreeSet<Integer>();
		classes.add(anpr.classify(eight));
		classes.add(anpr.classify(draw("#####", "....#", "....#", "#####", "#....", "#....", "#####")));
		classes.add(anpr.classify(draw("#####", "#....", "#....", "#####", "#....", "#....", "#####")));
		classes.add(anpr.classify(draw("#....", "#....", "#....", "#....", "#....", "#....", "#####")));
		classes.add(anpr.classify(draw("#####", "..#..", "..#..", "..#..", "..#..", "..#..", "..#..")));
		classes.add(anpr.classify(draw("#...#", "#...#", "#...#", "#####", "#...#", "#...#", "#...#")));
		classes.add(anpr.classify(draw("#####", "#...#", "#...#", "#...#", "#...#", "#...#", "#####")));
		// The set's contents become the failure message.
		assertTrue(classes.toString(), classes.size() >= 3);
	}

}
