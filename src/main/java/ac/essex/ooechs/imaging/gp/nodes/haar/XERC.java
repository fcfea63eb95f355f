package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * A constant for the Haar features: the x of a feature's rectangle, in blocks: 0 to 15.
 */
public class XERC extends ERC {

	public static final int TYPE = 10;

	public XERC() {
		super(TYPE);
	}

	public void initialise() {
		// This may reach past the window's blocks, and getMean then clips it or gives 0.
		value = random.nextInt(16);
	}

}
