package ac.essex.gp.nodes.ercs;

import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a percentage, from 0 to 100.
 */
public class PercentageERC extends ERC {

	public PercentageERC() {
		super(Node.NUMBER);
	}

	public void initialise() {
		value = random.nextInt(101);
	}

}
