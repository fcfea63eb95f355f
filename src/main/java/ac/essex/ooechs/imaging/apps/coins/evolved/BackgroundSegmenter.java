package ac.essex.ooechs.imaging.apps.coins.evolved;

import ac.essex.ooechs.imaging.commons.PixelLoader;

/**
 * Splits a coin image into background (0), the vase symbol (2) and coins (3), by the nearest of
 * the reference colours.
 */
public class BackgroundSegmenter {

	protected static final int[][] COLOURS = {
		{30, 40, 140},		// background
		{40, 160, 60},		// vase symbol
		{220, 190, 60},		// gold
		{190, 190, 190},	// silver
		{170, 90, 50}		// copper
	};
	/**
	 * Gives the class of each row of COLOURS by position, so both arrays must keep the same length
	 * and order; the three metals all become 3.
	 */
	protected static final int[] CLASSES = {0, 2, 3, 3, 3};

	public int[][] segment(PixelLoader image) {
		int[][] result = new int[image.getWidth()][image.getHeight()];
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				result[x][y] = CLASSES[nearest(image.getRGB(x, y), COLOURS)];
			}
		}
		return result;
	}

	/**
	 * The index of the colour nearest to rgb.
	 */
	static int nearest(int rgb, int[][] colours) {
		int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
		int best = 0, bestDistance = Integer.MAX_VALUE;
		for (int i = 0; i < colours.length; i++) {
			int dr = r - colours[i][0], dg = g - colours[i][1], db = b - colours[i][2];
			int distance = dr * dr + dg * dg + db * db;
			// A strict comparison, so a tie keeps the earlier colour.
			if (distance < bestDistance) {
				best = i;
				bestDistance = distance;
			}
		}
		return best;
	}

}
