package ac.essex.gp.interfaces.console;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.GPActionListener;
import ac.essex.gp.problems.Problem;

/**
 * Replacement of the GP library: prints a run's progress. At verbosity 1 a line when the run
 * ends; above that a line each generation too; at 0 nothing.
 */
public class ConsoleListener implements GPActionListener {

	protected int verbosity;

	public ConsoleListener(int verbosity) {
		this.verbosity = verbosity;
	}

	public void onGenerationEnd(Evolve e, Problem p, int generation, Individual best) {
		if (verbosity > 1) System.out.println("Generation " + generation + ", best fitness: " + best.getKozaFitness());
	}

	public void onEnd(Evolve e, Problem p, Individual best) {
		if (verbosity > 0) {
			System.out.println(p.getName() + " ended: best fitness " + best.getKozaFitness() + ", size " + best.getTreeSize()
					+ ", " + e.getTotalEvaluations() + " evaluations in " + e.getTotalTime() + " ms");
		}
	}

}
