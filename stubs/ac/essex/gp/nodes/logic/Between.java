package ac.essex.gp.nodes.logic;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: whether the first number lies between the other two.
 */
public class Between extends Node {

	public Between() {
		super(BOOLEAN, NUMBER, NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		double x = child[0].execute(data), b = child[1].execute(data), c = child[2].execute(data);
		return bool(x >= Math.min(b, c) && x <= Math.max(b, c));
	}

}
