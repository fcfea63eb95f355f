package ac.essex.gp.nodes.logic;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a > b.
 */
public class More extends Node {

	public More() {
		super(BOOLEAN, NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		return bool(child[0].execute(data) > child[1].execute(data));
	}

}
