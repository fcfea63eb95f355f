package ac.essex.gp.nodes.logic;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: not (a and b).
 */
public class NAND extends Node {

	public NAND() {
		super(BOOLEAN, BOOLEAN, BOOLEAN);
	}

	public double execute(DataStack data) {
		return bool(!(child[0].execute(data) != 0 && child[1].execute(data) != 0));
	}

}
