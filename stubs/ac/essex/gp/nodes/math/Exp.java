package ac.essex.gp.nodes.math;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: e to the power a, protected: a is taken as at most 100.
 */
public class Exp extends Node {

	public Exp() {
		super(NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		return Math.exp(Math.min(child[0].execute(data), 100));
	}

}
