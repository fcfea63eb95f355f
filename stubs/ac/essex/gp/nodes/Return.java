package ac.essex.gp.nodes;

import ac.essex.gp.nodes.ercs.ERC;

/**
 * Replacement of the GP library: returns a class ID, chosen from the classes array when the node
 * is put into a tree.
 */
public class Return extends ERC {

	/**
	 * The class IDs a Return may give; the problem fills it.
	 */
	public static int[] classes;

	public Return() {
		super(CLASS_ID);
	}

	public void initialise() {
		value = classes[random.nextInt(classes.length)];
	}

	public String getName() {
		return "Return(" + (int) value + ")";
	}

}
