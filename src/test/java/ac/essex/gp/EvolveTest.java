/*
 * Runs Evolve on a tiny class-ID problem and checks several things. Evolved trees must be well
 * typed and stay within the fixed or dynamic size limit. No evaluation may leave the usesImaging
 * flag set for the next one. Crossover must build a new tree and leave both parents unchanged.
 */
package ac.essex.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.console.ConsoleListener;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.If;
import ac.essex.gp.nodes.Return;
import ac.essex.gp.nodes.ercs.BoolERC;
import ac.essex.gp.nodes.ercs.SmallIntERC;
import ac.essex.gp.nodes.logic.More;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.problems.Problem;
import ac.essex.gp.tree.Node;

import org.junit.Test;

public class EvolveTest {

	/**
	 * Class-ID programs scored by how far their output is from 3; it records what breaks the rules.
	 */
	static class RulesProblem extends Problem {
		/**
		 * maxSize and dynamic set the run's limits; largest, badTypes and flagLeftSet are counters
		 * that evaluate fills in.
		 */
		int maxSize, largest, badTypes, flagLeftSet;
		boolean dynamic;

		RulesProblem(int maxSize, boolean dynamic) {
			this.maxSize = maxSize;
			this.dynamic = dynamic;
		}

		public void initialise(Evolve e, GPParams params) {
			params.registerNode(new If());
			params.registerNode(new More());
			params.registerNode(new Add());
			params.registerNode(new BoolERC());
			params.registerNode(new SmallIntERC());
			Return.classes = new int[] {1, 2, 3};
			params.registerNode(new Return());
			params.setReturnType(Node.CLASS_ID);
		}

		public void customiseParameters(GPParams params) {
			params.setPopulationSize(50);
			params.setGenerations(10);
			params.setMaxTreeSize(maxSize);
			params.setDynamicSizeLimiting(dynamic);
			params.setDynamicSizeLimitingInitSize(10);
		}

		public void evaluate(Individual ind, DataStack data, Evolve e) {
			// Evolve.evaluate clears usesImaging before each call, so finding it true means the
			// reset was skipped; setting it here lets the next call detect that.
			if (data.usesImaging) flagLeftSet++;
			data.usesImaging = true;
			largest = Math.max(largest, ind.getTreeSize());
			if (ind.getTree().getReturnType() != Node.CLASS_ID || !typed(ind.getTree())) badTypes++;
			// Fitness is the distance of the output from 3, so a program returning class 3 scores
			// 0.
			ind.setKozaFitness(Math.abs(3 - ind.execute(data)));
		}

		/**
		 * Walks the whole tree, checking that each child's return type equals the type its parent
		 * declares for that position.
		 */
		static boolean typed(Node n) {
			for (int i = 0; i < n.child.length; i++) {
				if (n.child[i].getReturnType() != n.getChildTypes()[i] || !typed(n.child[i])) return false;
			}
			return true;
		}

		public String getName() {
			return "Rules";
		}

		public int getClassCount() {
			return 3;
		}
	}

	@Test
	public void evolvesTypedTreesWithinTheSizeLimit() {
		RulesProblem problem = new RulesProblem(15, false);
		Evolve e = new Evolve(problem, new ConsoleListener(0));
		e.run();
		assertEquals(0, problem.badTypes);
		assertEquals(0, problem.flagLeftSet);
		// Under fixed limiting, breed puts the parent back in place of an oversized child. The
		// first population turns such trees away too, but only until 100 times the population size
		// in tries.
		assertTrue(problem.largest <= 15);
		assertEquals(0, e.getBestIndividual().getKozaFitness(), 0);
		assertTrue(e.getTotalEvaluations() >= 50);
	}

	@Test
	public void dynamicLimitingStaysUnderTheMaximum() {
		RulesProblem problem = new RulesProblem(25, true);
		// The limit starts at min(10, 25) and rises only to the size of an oversized child that
		// becomes the new best, never past 25.
		new Evolve(problem, new ConsoleListener(0)).run();
		assertEquals(0, problem.badTypes);
		assertTrue(problem.largest <= 25);
	}

	@Test
	public void crossoverSwapsSubtreesOfOneTypeAndLeavesTheParents() {
		Evolve e = new Evolve(new RulesProblem(100, false), new ConsoleListener(0));
		e.params = new GPParams();
		e.problem.initialise(e, e.params);
		// Full trees of depth 4, so both parents hold functions and offer many crossover points.
		Node a = e.create(Node.CLASS_ID, 0, 4, true), b = e.create(Node.CLASS_ID, 0, 4, true);
		// Both parents are saved as text to show that crossover changes only copies.
		String before = a.toString() + b;
		for (int i = 0; i < 50; i++) {
			Node child = e.crossover(a, b);
			assertTrue(RulesProblem.typed(child));
			assertFalse(child == a);
		}
		assertEquals(before, a.toString() + b);

		// a second parent with no node of the chosen type gives an unchanged copy
		Node number = new SmallIntERC();
		// Compared as text, since crossover returns a copy and never the parent itself.
		Node child = e.crossover(number, new Return());
		assertEquals(number.toString(), child.toString());
	}

}
