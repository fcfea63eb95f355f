package ac.essex.gp.nodes.logic;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a or b.
 */
public class OR extends Node {

	public OR() {
		super(BOOLEAN, BOOLEAN, BOOLEAN);
	}

	public double execute(DataStack data) {
		return bool(child[0].execute(data) != 0 || child[1].execute(data) != 0);
	}

}
