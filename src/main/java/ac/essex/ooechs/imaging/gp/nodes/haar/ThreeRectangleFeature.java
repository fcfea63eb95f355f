package ac.essex.ooechs.imaging.gp.nodes.haar;

import ac.essex.gp.problems.DataStack;
import ac.essex.gp.tree.Node;
import ac.essex.ooechs.imaging.commons.HaarRegions;

/**
 * The mean grey levels of the outer two of three rectangles in a row (left to right or top to
 * bottom, as its ShapeERC says), less twice that of the middle one.
 */
public class ThreeRectangleFeature extends Node {

	public ThreeRectangleFeature() {
		super(NUMBER, XERC.TYPE, YERC.TYPE, WidthERC.TYPE, HeightERC.TYPE, ShapeERC.TYPE);
	}

	public double execute(DataStack data) {
		data.usesImaging = true;
		HaarRegions haar = data.getHaar();
		int x = (int) child[0].execute(data), y = (int) child[1].execute(data);
		int w = (int) child[2].execute(data), h = (int) child[3].execute(data);
		// Shape 0 steps across by w, and any other value steps down by h: x 2 and width 3 put the
		// rectangles at x 2, 5 and 8.
		int dx = child[4].execute(data) == 0 ? w : 0, dy = dx == 0 ? h : 0;
		return haar.getMean(x, y, w, h) + haar.getMean(x + 2 * dx, y + 2 * dy, w, h) - 2 * haar.getMean(x + dx, y + dy, w, h);
	}

}
