package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * A constant for the Haar features: how a three-rectangle feature's rectangles run: 0 left to right, 1 top to bottom.
 */
public class ShapeERC extends ERC {

	public static final int TYPE = 15;

	public ShapeERC() {
		super(TYPE);
	}

	public void initialise() {
		// Gives 0 or 1; ThreeRectangleFeature reads 0 as left to right.
		value = random.nextInt(2);
	}

}
