package ac.essex.ooechs.imaging.jasmine;

import ac.essex.ooechs.imaging.shapes.ExtraShapeData;
import ac.essex.ooechs.imaging.shapes.SegmentedShape;
import ac.essex.ooechs.imaging.shapes.ShapePixel;

/**
 * Shape features for the Jasmine classifiers.
 */
public class JasmineUtils {

	public static final int ZONES = 4;

	/**
	 * 20 measures: aspect ratio, density, the share of edge pixels, compactness (4 pi area /
	 * perimeter squared), then the fill of each cell of a 4 x 4 grid over the bounding box, row by
	 * row.
	 */
	public static double[] getShapeFeatures(ExtraShapeData data) {
		SegmentedShape shape = data.shape;
		double[] features = new double[4 + ZONES * ZONES];
		double mass = shape.getMass();
		double perimeter = shape.edgePixels.size();
		features[0] = data.getAspectRatio();
		features[1] = data.getDensity();
		features[2] = perimeter / mass;
		features[3] = 4 * Math.PI * mass / (perimeter * perimeter);

		int w = shape.getWidth(), h = shape.getHeight();
		double[] cellArea = new double[ZONES * ZONES];
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) cellArea[zone(y, h) * ZONES + zone(x, w)]++;
		}
		for (ShapePixel p : shape.pixels) {
			features[4 + zone(p.y - shape.minY, h) * ZONES + zone(p.x - shape.minX, w)]++;
		}
		for (int i = 0; i < cellArea.length; i++) {
			features[4 + i] = cellArea[i] == 0 ? 0 : features[4 + i] / cellArea[i];
		}
		return features;
	}

	protected static int zone(int offset, int size) {
		return offset * ZONES / size;
	}

}
