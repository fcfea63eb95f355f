package ac.essex.gp.nodes;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a * b.
 */
public class Mul extends Node {

	public Mul() {
		super(NUMBER, NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		return child[0].execute(data) * child[1].execute(data);
	}

}
