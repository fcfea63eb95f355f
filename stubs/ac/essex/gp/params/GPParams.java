package ac.essex.gp.params;

import ac.essex.gp.tree.Node;

import java.util.HashSet;
import java.util.Vector;

/**
 * Replacement of the GP library: the nodes and the settings of a run.
 */
public class GPParams {

	protected Vector<Node> nodes = new Vector<Node>();

	protected int populationSize = 200;
	protected int generations = 50;
	protected int maxTime = Integer.MAX_VALUE;	// seconds
	protected int tournamentSize = 7;
	protected int maxTreeSize = 100;
	protected boolean dynamicSizeLimiting = false;
	protected int dynamicSizeLimitingInitSize = 50;
	protected int returnType = Node.NUMBER;
	protected boolean ignoreNonTerminalWarnings = false;

	public void registerNode(Node node) {
		nodes.add(node);
	}

	/**
	 * The registered terminals, or functions, that return the type.
	 */
	public Vector<Node> getNodes(int type, boolean terminals) {
		Vector<Node> found = new Vector<Node>();
		for (Node n : nodes) {
			if (n.getReturnType() == type && (n.getChildTypes().length == 0) == terminals) found.add(n);
		}
		return found;
	}

	/**
	 * Prints a warning for each type that a tree needs and no terminal returns, unless told not to.
	 */
	public void checkTerminals() {
		if (ignoreNonTerminalWarnings) return;
		HashSet<Integer> types = new HashSet<Integer>();
		types.add(returnType);
		for (Node n : nodes) for (int t : n.getChildTypes()) types.add(t);
		for (int t : types) {
			if (getNodes(t, true).isEmpty()) System.err.println("Warning: no terminal returns type " + t);
		}
	}

	public int getPopulationSize() { return populationSize; }
	public void setPopulationSize(int populationSize) { this.populationSize = populationSize; }

	public int getGenerations() { return generations; }
	public void setGenerations(int generations) { this.generations = generations; }

	public int getMaxTime() { return maxTime; }
	public void setMaxTime(int maxTime) { this.maxTime = maxTime; }

	public int getTournamentSize() { return tournamentSize; }
	public void setTournamentSize(int tournamentSize) { this.tournamentSize = tournamentSize; }

	public int getMaxTreeSize() { return maxTreeSize; }
	public void setMaxTreeSize(int maxTreeSize) { this.maxTreeSize = maxTreeSize; }

	public boolean isDynamicSizeLimiting() { return dynamicSizeLimiting; }
	public void setDynamicSizeLimiting(boolean dynamicSizeLimiting) { this.dynamicSizeLimiting = dynamicSizeLimiting; }

	public int getDynamicSizeLimitingInitSize() { return dynamicSizeLimitingInitSize; }
	public void setDynamicSizeLimitingInitSize(int size) { this.dynamicSizeLimitingInitSize = size; }

	public int getReturnType() { return returnType; }
	public void setReturnType(int returnType) { this.returnType = returnType; }

	public void setIgnoreNonTerminalWarnings(boolean ignore) { this.ignoreNonTerminalWarnings = ignore; }

}
