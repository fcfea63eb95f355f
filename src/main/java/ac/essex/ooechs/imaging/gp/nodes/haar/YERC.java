package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * A constant for the Haar features: the y of a feature's rectangle, in blocks: 0 to 19.
 */
public class YERC extends ERC {

	public static final int TYPE = 11;

	public YERC() {
		super(TYPE);
	}

	public void initialise() {
		// This may lie below the window's last block, and getMean then clips it or gives 0.
		value = random.nextInt(20);
	}

}
