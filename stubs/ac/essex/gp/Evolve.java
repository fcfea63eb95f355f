package ac.essex.gp;

import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.GPActionListener;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.problems.Problem;
import ac.essex.gp.tree.Node;

import java.util.Vector;

/**
 * Replacement of the GP library: evolves a population of typed program trees for a problem, by
 * tournament selection, type-matched subtree crossover and subtree mutation, keeping the best.
 */
public class Evolve extends Thread {

	public static final double CROSSOVER_PROBABILITY = 0.9;
	public static final int MIN_INIT_DEPTH = 2, MAX_INIT_DEPTH = 6, MUTATION_DEPTH = 3;

	protected Problem problem;
	protected GPActionListener listener;
	protected GPParams params;
	protected DataStack data = new DataStack();
	protected Individual best;

	// what a problem gives as the run's result in place of its best program, and its word to stop
	protected Individual result;
	protected boolean stopped;
	protected long totalTime, totalEvaluations;

	// the largest tree allowed at the moment; it grows under dynamic size limiting
	protected int sizeLimit;

	public Evolve(Problem problem, GPActionListener listener) {
		this.problem = problem;
		this.listener = listener;
	}

	public void run() {
		long start = System.currentTimeMillis();
		params = new GPParams();
		problem.initialise(this, params);
		problem.customiseParameters(params);
		params.checkTerminals();
		sizeLimit = params.isDynamicSizeLimiting() ? Math.min(params.getDynamicSizeLimitingInitSize(), params.getMaxTreeSize()) : params.getMaxTreeSize();
		best = result = null;
		stopped = false;

		Vector<Individual> population = new Vector<Individual>();
		for (int i = 0; population.size() < params.getPopulationSize(); i++) {
			int depth = MIN_INIT_DEPTH + i % (MAX_INIT_DEPTH - MIN_INIT_DEPTH + 1);
			Node tree = create(params.getReturnType(), 0, depth, i % 2 == 0);
			if (tree.getSize() <= sizeLimit || i > params.getPopulationSize() * 100) population.add(new Individual(tree));
		}

		for (int generation = 0; generation < params.getGenerations() && !stopped; generation++) {
			for (Individual ind : population) evaluate(ind);
			listener.onGenerationEnd(this, problem, generation, best);
			if (System.currentTimeMillis() - start >= params.getMaxTime() * 1000L) break;
			if (generation < params.getGenerations() - 1) population = breed(population);
		}

		totalTime = System.currentTimeMillis() - start;
		listener.onEnd(this, problem, getBestIndividual());
	}

	protected void evaluate(Individual ind) {
		data.usesImaging = false;
		problem.evaluate(ind, data, this);
		totalEvaluations++;
		if (best == null || ind.getKozaFitness() < best.getKozaFitness()) best = ind;
	}

	protected Vector<Individual> breed(Vector<Individual> population) {
		Vector<Individual> next = new Vector<Individual>();
		next.add(new Individual(best.getTree()));
		while (next.size() < population.size()) {
			Individual parent = select(population);
			Node child = Node.random.nextDouble() < CROSSOVER_PROBABILITY
					? crossover(parent.getTree(), select(population).getTree())
					: mutate(parent.getTree());
			int size = child.getSize();
			if (size > sizeLimit) {
				// over the limit: under dynamic limiting a new best raises the limit, else the
				// parent goes on instead
				if (params.isDynamicSizeLimiting() && size <= params.getMaxTreeSize()) {
					Individual ind = new Individual(child);
					Individual oldBest = best;
					evaluate(ind);
					if (best != oldBest) {
						sizeLimit = size;
						next.add(ind);
						continue;
					}
				}
				next.add(new Individual(parent.getTree()));
			} else {
				next.add(new Individual(child));
			}
		}
		return next;
	}

	protected Individual select(Vector<Individual> population) {
		Individual winner = null;
		for (int i = 0; i < params.getTournamentSize(); i++) {
			Individual ind = population.elementAt(Node.random.nextInt(population.size()));
			if (winner == null || ind.getKozaFitness() < winner.getKozaFitness()) winner = ind;
		}
		return winner;
	}

	/**
	 * A copy of the first tree in which a random subtree is replaced by a copy of a subtree of the
	 * second that returns the same type; where the second has none, the copy is unchanged.
	 */
	protected Node crossover(Node a, Node b) {
		a = a.copy();
		Node target = pick(a, -1);
		Node source = pick(b, target.getReturnType());
		return source == null ? a : a.replace(target, source.copy());
	}

	protected Node mutate(Node a) {
		a = a.copy();
		Node target = pick(a, -1);
		return a.replace(target, create(target.getReturnType(), 0, MUTATION_DEPTH, false));
	}

	/**
	 * A random node of the tree that returns the type (any type for -1), or null.
	 */
	protected Node pick(Node tree, int type) {
		Vector<Node> nodes = new Vector<Node>();
		tree.getNodes(nodes);
		if (type != -1) nodes.removeIf(n -> n.getReturnType() != type);
		return nodes.isEmpty() ? null : nodes.elementAt(Node.random.nextInt(nodes.size()));
	}

	/**
	 * A random tree that returns the type; full trees take functions down to maxDepth, grown trees
	 * may stop sooner. A type with no terminal goes on below maxDepth as far as it must.
	 */
	protected Node create(int type, int depth, int maxDepth, boolean full) {
		Vector<Node> terminals = params.getNodes(type, true), functions = params.getNodes(type, false);
		if (terminals.isEmpty() && (functions.isEmpty() || depth > maxDepth + 20)) throw new RuntimeException("No terminal ends type " + type);
		boolean terminal = functions.isEmpty() || (!terminals.isEmpty() && (depth >= maxDepth
				|| (!full && Node.random.nextInt(terminals.size() + functions.size()) < terminals.size())));
		Vector<Node> choices = terminal ? terminals : functions;
		Node n = choices.elementAt(Node.random.nextInt(choices.size())).copy();
		n.initialise();
		for (int i = 0; i < n.child.length; i++) n.child[i] = create(n.getChildTypes()[i], depth + 1, maxDepth, full);
		return n;
	}

	public Individual getBestIndividual() {
		return result != null ? result : best;
	}

	/**
	 * For a problem whose answer is not one program: getBestIndividual gives this from now on.
	 */
	public void setBestIndividual(Individual result) {
		this.result = result;
	}

	/**
	 * Ends the run after the generation being evaluated.
	 */
	public void stopEvolution() {
		stopped = true;
	}

	public long getTotalTime() {
		return totalTime;
	}

	public long getTotalEvaluations() {
		return totalEvaluations;
	}

}
