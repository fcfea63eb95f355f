package ac.essex.gp.nodes.ercs;

import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a whole number from 0 to 1000.
 */
public class LargeIntERC extends ERC {

	public LargeIntERC() {
		super(Node.NUMBER);
	}

	public void initialise() {
		value = random.nextInt(1001);
	}

}
