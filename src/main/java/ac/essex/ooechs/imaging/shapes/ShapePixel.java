package ac.essex.ooechs.imaging.shapes;

/**
 * One pixel of a segmented shape.
 */
public class ShapePixel {

	/**
	 * Image coordinates, not relative to the shape's minX and minY.
	 */
	public int x, y;

	public ShapePixel(int x, int y) {
		this.x = x;
		this.y = y;
	}

}
