package ac.essex.gp.nodes.ercs;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Terminal;

/**
 * Replacement of the GP library: an ephemeral random constant, whose value is chosen when it is
 * put into a tree and kept after that.
 */
public abstract class ERC extends Terminal {

	protected double value;

	protected ERC(int returnType) {
		super(returnType);
	}

	public abstract void initialise();

	public double execute(DataStack data) {
		return value;
	}

	public String getName() {
		return String.valueOf(value);
	}

}
