package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * A constant for the Haar features: the height of a feature's rectangle, in blocks: 1 to 10.
 */
public class HeightERC extends ERC {

	public static final int TYPE = 13;

	public HeightERC() {
		super(TYPE);
	}

	public void initialise() {
		// The 1 keeps a rectangle from being zero blocks high.
		value = 1 + random.nextInt(10);
	}

}
