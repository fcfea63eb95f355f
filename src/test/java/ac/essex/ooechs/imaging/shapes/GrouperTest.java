/*
 * Groups a small grid and checks the count, order, value, mass and edges of the shapes, plus the
 * ExtraShapeData measures of one of them.
 */
package ac.essex.ooechs.imaging.shapes;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class GrouperTest {

	@Test
	public void groupsConnectedPixelsOfOneValue() {
		// [x][y]: a 3 x 3 block of 3s, a 2 touching it, and a 3 touching it only at a corner
		int[][] image = new int[6][6];
		for (int x = 0; x < 3; x++) for (int y = 0; y < 3; y++) image[x][y] = 3;
		image[3][1] = 2;
		image[3][3] = 3;
		Vector<SegmentedShape> shapes = new Grouper().getShapes(image);
		// The 3 at (3,3) meets the block only diagonally at (2,2), so it is a shape of its own
		// under 4-neighbours.
		assertEquals(3, shapes.size());

		SegmentedShape block = shapes.elementAt(0);
		assertEquals(3, block.originalValue);
		assertEquals(9, block.getMass());
		// All block pixels but the centre (1,1) have a neighbour that is off the grid or of
		// another value.
		assertEquals(8, block.edgePixels.size());
		assertEquals(0, block.classID);

		// Column 3 is scanned y first, so the 2 at y = 1 comes before the lone 3 at y = 3; a
		// single pixel has centre 0 and density 1.
		ExtraShapeData data = new ExtraShapeData(shapes.elementAt(2));
		assertEquals(3, data.shape.minX);
		assertEquals(0, data.getCentreOfGravity().x, 0);
		assertEquals(1, data.getDensity(), 0);
	}

}
