package ac.essex.gp.nodes;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: the difference of a from b as a percentage of b, protected: 0 where b is 0.
 */
public class PercentDiff extends Node {

	public PercentDiff() {
		super(NUMBER, NUMBER, NUMBER);
	}

	public double execute(DataStack data) {
		double b = child[1].execute(data);
		return b == 0 ? 0 : (child[0].execute(data) - b) / b * 100;
	}

}
