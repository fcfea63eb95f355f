package ac.essex.gp.problems;

import ac.essex.ooechs.imaging.commons.HaarRegions;

/**
 * Replacement of the GP library: the data a program reads while it runs.
 */
public class DataStack {

	/**
	 * Set by every node that reads image or row data; cleared by Evolve before each evaluation.
	 */
	public boolean usesImaging;

	// the image and window that the Haar features read
	public HaarRegions haar;

	// the current data row, which CSVFeature reads
	public double[] row;

	public HaarRegions getHaar() {
		return haar;
	}

	public void setHaar(HaarRegions haar) {
		this.haar = haar;
	}

}
