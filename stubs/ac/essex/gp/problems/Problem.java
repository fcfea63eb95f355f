package ac.essex.gp.problems;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.params.GPParams;

/**
 * Replacement of the GP library: a problem registers its nodes, sets its parameters and gives
 * each individual its fitness (lower is better).
 */
public abstract class Problem {

	public abstract void initialise(Evolve e, GPParams params);

	public abstract void customiseParameters(GPParams params);

	public abstract String getName();

	public abstract void evaluate(Individual ind, DataStack data, Evolve e);

	public abstract int getClassCount();

	/**
	 * Something that shows the individual, such as an image; null where the problem has none.
	 */
	public Object describe(Individual ind, DataStack data, int index) {
		return null;
	}

}
