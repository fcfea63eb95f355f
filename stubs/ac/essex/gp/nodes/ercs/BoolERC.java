package ac.essex.gp.nodes.ercs;

import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: true (1) or false (0).
 */
public class BoolERC extends ERC {

	public BoolERC() {
		super(Node.BOOLEAN);
	}

	public void initialise() {
		value = random.nextInt(2);
	}

}
