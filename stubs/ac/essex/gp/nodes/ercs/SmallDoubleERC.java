package ac.essex.gp.nodes.ercs;

import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a number from 0 to 10.
 */
public class SmallDoubleERC extends ERC {

	public SmallDoubleERC() {
		super(Node.NUMBER);
	}

	public void initialise() {
		value = random.nextDouble() * 10;
	}

}
