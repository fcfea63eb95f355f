package ac.essex.gp.nodes.ercs;

import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a number from 0 to 1.
 */
public class TinyDoubleERC extends ERC {

	public TinyDoubleERC() {
		super(Node.NUMBER);
	}

	public void initialise() {
		value = random.nextDouble();
	}

}
