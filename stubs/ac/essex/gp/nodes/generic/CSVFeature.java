package ac.essex.gp.nodes.generic;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Terminal;

/**
 * Replacement of the GP library: one column of the current data row.
 */
public class CSVFeature extends Terminal {

	/**
	 * Whether the data is scaled to 0..1 per column as it loads.
	 */
	public static boolean NORMALISING = false;

	protected int column;

	public CSVFeature(int column) {
		super(NUMBER);
		this.column = column;
	}

	public double execute(DataStack data) {
		data.usesImaging = true;
		return data.row[column];
	}

	public String getName() {
		return "Feature" + column;
	}

}
