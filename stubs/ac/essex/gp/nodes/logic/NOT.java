package ac.essex.gp.nodes.logic;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: not a.
 */
public class NOT extends Node {

	public NOT() {
		super(BOOLEAN, BOOLEAN);
	}

	public double execute(DataStack data) {
		return bool(child[0].execute(data) == 0);
	}

}
