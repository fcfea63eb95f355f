package ac.essex.gp.nodes;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: if the condition holds, the first number, else the second.
 */
public class IF_FP extends Node {

	public IF_FP() {
		super(NUMBER, BOOLEAN, NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		return child[0].execute(data) != 0 ? child[1].execute(data) : child[2].execute(data);
	}

}
