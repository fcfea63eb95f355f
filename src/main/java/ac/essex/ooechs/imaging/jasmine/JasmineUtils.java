package ac.essex.ooechs.imaging.jasmine;

import ac.essex.ooechs.imaging.shapes.ExtraShapeData;
import ac.essex.ooechs.imaging.shapes.Grouper;
import ac.essex.ooechs.imaging.shapes.SegmentedShape;
import ac.essex.ooechs.imaging.shapes.ShapePixel;

import java.util.Arrays;

/**
 * Shape features for the Jasmine classifiers.
 */
public class JasmineUtils {

	public static final int COLUMNS = 3, ROWS = 4;

	/**
	 * 20 measures: 0 aspect ratio, 1 the number of holes, 2 the share of edge pixels, 3 compactness
	 * (4 pi area / perimeter squared), 4 to 15 the fill of each cell of a 3 column by 4 row grid over
	 * the bounding box, row by row, 16 density, 17 and 18 the most separate runs of shape pixels
	 * along any one row and along any one column, 19 the perimeter over the square root of the area.
	 */
	public static double[] getShapeFeatures(ExtraShapeData data) {
		SegmentedShape shape = data.shape;
		double[] features = new double[20];
		double mass = shape.getMass();
		double perimeter = shape.edgePixels.size();
		int w = shape.getWidth(), h = shape.getHeight();

		// the bounding box with a border of one background pixel: 1 is background, 0 the shape
		int[][] background = new int[w + 2][h + 2];
		for (int[] column : background) Arrays.fill(column, 1);
		for (ShapePixel p : shape.pixels) {
			background[p.x - shape.minX + 1][p.y - shape.minY + 1] = 0;
			// Counts shape pixels per cell; the index is row zone * COLUMNS + column zone, so
			// cells run row by row. The counts become fills once divided by cellArea below.
			features[4 + zone(p.y - shape.minY, h, ROWS) * COLUMNS + zone(p.x - shape.minX, w, COLUMNS)]++;
		}

		features[0] = data.getAspectRatio();
		// every background region but the one around the shape is a hole
		features[1] = new Grouper().getShapes(background).size() - 1;
		// The perimeter is the count of edge pixels, not a traced length. For a filled 3 x 3 block
		// it is 8 of 9 pixels, about 0.89.
		features[2] = perimeter / mass;
		// For the 3 x 3 block: 4 pi 9 / 64, about 1.77.
		features[3] = 4 * Math.PI * mass / (perimeter * perimeter);

		// Counts the box positions that fall in each cell. For w = 4, zone(x, 4, 3) gives 0, 0, 1,
		// 2, so column 0 is two pixels wide. For w = 2 it gives 0 and 1, so column 2 is empty and
		// its fill is set to 0 instead of dividing by zero.
		double[] cellArea = new double[COLUMNS * ROWS];
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) cellArea[zone(y, h, ROWS) * COLUMNS + zone(x, w, COLUMNS)]++;
		}
		for (int i = 0; i < cellArea.length; i++) {
			features[4 + i] = cellArea[i] == 0 ? 0 : features[4 + i] / cellArea[i];
		}
		features[16] = data.getDensity();

		// A run starts where a shape pixel follows background; the border column makes a run at
		// the box edge count.
		for (int y = 1; y <= h; y++) {
			int runs = 0;
			for (int x = 1; x <= w; x++) if (background[x][y] == 0 && background[x - 1][y] == 1) runs++;
			features[17] = Math.max(features[17], runs);
		}
		for (int x = 1; x <= w; x++) {
			int runs = 0;
			for (int y = 1; y <= h; y++) if (background[x][y] == 0 && background[x][y - 1] == 1) runs++;
			features[18] = Math.max(features[18], runs);
		}
		features[19] = perimeter / Math.sqrt(mass);
		return features;
	}

	/**
	 * Maps an offset in 0 to size - 1 onto 0 to zones - 1 by integer division. size must be above
	 * zero.
	 */
	protected static int zone(int offset, int size, int zones) {
		return offset * zones / size;
	}

}
