package ac.essex.gp.individuals;

import ac.essex.gp.multiclass.PCM;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;

/**
 * Replacement of the GP library: a program tree and its fitness.
 */
public class Individual {

	protected Node tree;
	protected double kozaFitness;
	protected int hits, mistakes;
	protected PCM pcm;

	public Individual(Node tree) {
		this.tree = tree;
	}

	public Node getTree() {
		return tree;
	}

	public double execute(DataStack data) {
		return tree.execute(data);
	}

	public int getTreeSize() {
		return tree.getSize();
	}

	public double getKozaFitness() {
		return kozaFitness;
	}

	public void setKozaFitness(double kozaFitness) {
		this.kozaFitness = kozaFitness;
	}

	public void setWorstFitness() {
		kozaFitness = Double.MAX_VALUE;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public void setMistakes(int mistakes) {
		this.mistakes = mistakes;
	}

	public void setPCM(PCM pcm) {
		this.pcm = pcm;
	}

	public PCM getPCM() {
		return pcm;
	}

	public String toString() {
		return tree.toString();
	}

}
