/*
 * A GP node whose four constant children give a rectangle's block x, y, width and height; it
 * returns the mean grey level there through HaarRegions.
 */
package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;
import ac.essex.ooechs.imaging.commons.HaarRegions;

/**
 * The mean grey level of a rectangle of the window, in blocks.
 */
public class OneRectangleFeature extends Node {

	public OneRectangleFeature() {
		super(NUMBER, XERC.TYPE, YERC.TYPE, WidthERC.TYPE, HeightERC.TYPE);
	}

	public double execute(DataStack data) {
		// Without this flag DecisionTreeProblem gives the program the worst fitness.
		data.usesImaging = true;
		HaarRegions haar = data.getHaar();
		int x = (int) child[0].execute(data), y = (int) child[1].execute(data);
		int w = (int) child[2].execute(data), h = (int) child[3].execute(data);
		return haar.getMean(x, y, w, h);
	}

}
