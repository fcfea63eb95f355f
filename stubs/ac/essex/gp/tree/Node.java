package ac.essex.gp.tree;

import ac.essex.gp.problems.DataStack;

import java.util.Random;
import java.util.Vector;

/**
 * Replacement of the GP library: a typed node of a program tree. A node returns one type and asks
 * one type of each child; registered nodes serve as prototypes that are copied into trees.
 */
public abstract class Node implements Cloneable {

	public static final int BOOLEAN = 1, NUMBER = 2, CLASS_ID = 4;

	public static final Random random = new Random();

	public Node[] child;
	protected int returnType;
	protected int[] childTypes;

	protected Node(int returnType, int... childTypes) {
		this.returnType = returnType;
		this.childTypes = childTypes;
		this.child = new Node[childTypes.length];
	}

	public int getReturnType() {
		return returnType;
	}

	public int[] getChildTypes() {
		return childTypes;
	}

	public abstract double execute(DataStack data);

	/**
	 * Called when the node is put into a new tree; ERCs choose their value here.
	 */
	public void initialise() {
	}

	/**
	 * A copy of the tree below this node.
	 */
	public Node copy() {
		try {
			Node n = (Node) clone();
			n.child = new Node[child.length];
			for (int i = 0; i < child.length; i++) if (child[i] != null) n.child[i] = child[i].copy();
			return n;
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}

	public int getSize() {
		int size = 1;
		for (Node c : child) size += c.getSize();
		return size;
	}

	/**
	 * Adds this node and those below it, in pre-order.
	 */
	public void getNodes(Vector<Node> nodes) {
		nodes.add(this);
		for (Node c : child) c.getNodes(nodes);
	}

	/**
	 * Puts replacement where target stands and gives the tree's root.
	 */
	public Node replace(Node target, Node replacement) {
		if (this == target) return replacement;
		for (int i = 0; i < child.length; i++) child[i] = child[i].replace(target, replacement);
		return this;
	}

	protected static double bool(boolean b) {
		return b ? 1 : 0;
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		if (child.length == 0) return getName();
		StringBuilder s = new StringBuilder(getName()).append('(');
		for (int i = 0; i < child.length; i++) s.append(i > 0 ? ", " : "").append(child[i]);
		return s.append(')').toString();
	}

}
