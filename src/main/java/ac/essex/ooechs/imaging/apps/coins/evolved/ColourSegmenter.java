package ac.essex.ooechs.imaging.apps.coins.evolved;

import ac.essex.ooechs.imaging.commons.PixelLoader;

/**
 * Gives a coin pixel's metal: 2 gold, 3 silver or 4 copper, by the nearest reference colour.
 */
public class ColourSegmenter {

	protected static final int[][] COLOURS = {
		{220, 190, 60},		// gold
		{190, 190, 190},	// silver
		{170, 90, 50}		// copper
	};

	public int segment(PixelLoader image, int x, int y) {
		// The order gold, silver, copper gives 2, 3 and 4, so reordering COLOURS changes the
		// metals.
		return 2 + BackgroundSegmenter.nearest(image.getRGB(x, y), COLOURS);
	}

}
