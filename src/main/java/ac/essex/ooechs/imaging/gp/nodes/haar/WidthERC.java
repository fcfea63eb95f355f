package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * A constant for the Haar features: the width of a feature's rectangle, in blocks: 1 to 8.
 */
public class WidthERC extends ERC {

	public static final int TYPE = 12;

	public WidthERC() {
		super(TYPE);
	}

	public void initialise() {
		// The 1 keeps a rectangle from being zero blocks wide.
		value = 1 + random.nextInt(8);
	}

}
