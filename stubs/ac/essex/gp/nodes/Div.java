package ac.essex.gp.nodes;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a / b, protected: 0 where b is 0.
 */
public class Div extends Node {

	public Div() {
		super(NUMBER, NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		double b = child[1].execute(data);
		return b == 0 ? 0 : child[0].execute(data) / b;
	}

}
