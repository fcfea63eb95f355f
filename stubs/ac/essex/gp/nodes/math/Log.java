package ac.essex.gp.nodes.math;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: the natural log, protected: 0 where a is not above 0.
 */
public class Log extends Node {

	public Log() {
		super(NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		double a = child[0].execute(data);
		return a > 0 ? Math.log(a) : 0;
	}

}
