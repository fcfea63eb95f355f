package ac.essex.gp.interfaces;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.problems.Problem;

/**
 * Replacement of the GP library: told of a run's progress.
 */
public interface GPActionListener {

	void onGenerationEnd(Evolve e, Problem p, int generation, Individual best);

	void onEnd(Evolve e, Problem p, Individual best);

}
