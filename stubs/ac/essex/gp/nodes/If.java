package ac.essex.gp.nodes;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: if the condition holds, the first class ID, else the second.
 */
public class If extends Node {

	public If() {
		super(CLASS_ID, BOOLEAN, CLASS_ID, CLASS_ID);
	}

	public double execute(DataStack data) {
		return child[0].execute(data) != 0 ? child[1].execute(data) : child[2].execute(data);
	}

}
