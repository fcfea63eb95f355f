package ac.essex.ooechs.imaging.shapes;

import java.util.Vector;

/**
 * A connected region of pixels that share one segmentation value.
 */
public class SegmentedShape {

	// the segmentation value of the pixels
	public int originalValue;

	// the class the shape is given later; 0 until then
	public int classID = 0;

	public Vector<ShapePixel> pixels = new Vector<ShapePixel>();

	// pixels with a neighbour outside the shape
	public Vector<ShapePixel> edgePixels = new Vector<ShapePixel>();

	/**
	 * The bounds start inverted so the first pixel sets all four. Until a pixel is added, width
	 * and height are not meaningful.
	 */
	public int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;

	public SegmentedShape(int originalValue) {
		this.originalValue = originalValue;
	}

	public int getMass() {
		return pixels.size();
	}

	public int getWidth() {
		// Inclusive: minX 3 and maxX 3 give a width of 1.
		return maxX - minX + 1;
	}

	public int getHeight() {
		return maxY - minY + 1;
	}

}
