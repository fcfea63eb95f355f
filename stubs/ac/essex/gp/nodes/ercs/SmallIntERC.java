package ac.essex.gp.nodes.ercs;

import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a whole number from 0 to 10.
 */
public class SmallIntERC extends ERC {

	public SmallIntERC() {
		super(Node.NUMBER);
	}

	public void initialise() {
		value = random.nextInt(11);
	}

}
