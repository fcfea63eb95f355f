/*
 * Scans the grid column by column and, at each unvisited non-zero cell, flood-fills the
 * 4-connected cells of the same value into a new SegmentedShape. Each fill records the shape's
 * pixels, bounding box and edge pixels. Shapes come out in the order their first cell is met, x
 * first and then y.
 */
package ac.essex.ooechs.imaging.shapes;

import java.util.Vector;

/**
 * Groups a segmented image into shapes: connected regions (4-neighbour) of pixels with the same
 * non-zero value. Zero is background.
 */
public class Grouper {

	protected static final int[][] NEIGHBOURS = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

	public Vector<SegmentedShape> getShapes(int[][] array) {
		int width = array.length, height = array[0].length;
		boolean[][] done = new boolean[width][height];
		Vector<SegmentedShape> shapes = new Vector<SegmentedShape>();
		// Cells are stored as x * height + y and marked done when pushed, so each is pushed at
		// most once and width * height slots always suffice.
		int[] stack = new int[width * height];

		for (int sx = 0; sx < width; sx++) {
			for (int sy = 0; sy < height; sy++) {
				if (done[sx][sy] || array[sx][sy] == 0) continue;
				int value = array[sx][sy];
				SegmentedShape shape = new SegmentedShape(value);
				int top = 0;
				stack[top++] = sx * height + sy;
				done[sx][sy] = true;
				while (top > 0) {
					int p = stack[--top];
					int x = p / height, y = p % height;
					ShapePixel pixel = new ShapePixel(x, y);
					shape.pixels.add(pixel);
					shape.minX = Math.min(shape.minX, x);
					shape.minY = Math.min(shape.minY, y);
					shape.maxX = Math.max(shape.maxX, x);
					shape.maxY = Math.max(shape.maxY, y);
					boolean edge = false;
					for (int[] n : NEIGHBOURS) {
						int nx = x + n[0], ny = y + n[1];
						// A neighbour off the grid or of any other value makes the pixel an edge,
						// so a pixel on the grid's border is always an edge.
						if (nx < 0 || ny < 0 || nx >= width || ny >= height || array[nx][ny] != value) {
							edge = true;
						} else if (!done[nx][ny]) {
							done[nx][ny] = true;
							stack[top++] = nx * height + ny;
						}
					}
					if (edge) shape.edgePixels.add(pixel);
				}
				shapes.add(shape);
			}
		}
		return shapes;
	}

}
