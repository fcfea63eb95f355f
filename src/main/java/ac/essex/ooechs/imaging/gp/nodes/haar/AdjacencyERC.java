package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * A constant for the Haar features: where a two-rectangle feature's second rectangle lies: 0 right of the first, 1 below it.
 */
public class AdjacencyERC extends ERC {

	public static final int TYPE = 14;

	public AdjacencyERC() {
		super(TYPE);
	}

	public void initialise() {
		// nextInt(2) gives 0 or 1; TwoRectangleFeature reads 0 as right.
		value = random.nextInt(2);
	}

}
