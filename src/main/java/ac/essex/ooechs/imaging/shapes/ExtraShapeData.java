package ac.essex.ooechs.imaging.shapes;

import java.awt.geom.Point2D;

/**
 * Measures of a segmented shape.
 */
public class ExtraShapeData {

	public final SegmentedShape shape;

	protected Point2D.Double centreOfGravity;

	public ExtraShapeData(SegmentedShape shape) {
		this.shape = shape;
	}

	/**
	 * The fraction of the bounding box that the shape fills.
	 */
	public double getDensity() {
		// The product is taken in int before the cast. A filled box gives 1.
		return shape.getMass() / (double) (shape.getWidth() * shape.getHeight());
	}

	/**
	 * Width over height of the bounding box.
	 */
	public double getAspectRatio() {
		// A bar 3 pixels wide and 1 high gives 3.0.
		return shape.getWidth() / (double) shape.getHeight();
	}

	/**
	 * The mean pixel position, relative to the shape's minX and minY.
	 */
	public Point2D.Double getCentreOfGravity() {
		// Computed on the first call only; pixels added to the shape later are not reflected.
		if (centreOfGravity == null) {
			double x = 0, y = 0;
			for (ShapePixel p : shape.pixels) {
				x += p.x - shape.minX;
				y += p.y - shape.minY;
			}
			// A shape with no pixels gives NaN for both coordinates.
			centreOfGravity = new Point2D.Double(x / shape.getMass(), y / shape.getMass());
		}
		return centreOfGravity;
	}

}
