package ac.essex.gp.tree;

/**
 * Replacement of the GP library: a node without children.
 */
public abstract class Terminal extends Node {

	protected Terminal(int returnType) {
		super(returnType);
	}

}
