package ac.essex.ooechs.imaging.commons;

/**
 * An integral image of an image's grey levels, with a window over it split into blocks, so that
 * the mean grey level of any rectangle of blocks takes four look-ups.
 */
public class HaarRegions {

	// sums of the grey levels above and to the left of each point
	protected long[][] integral;
	protected int width, height;

	// the window, in pixels, and the size of one block
	protected int windowX, windowY, windowWidth, windowHeight, blocksX, blocksY;

	public HaarRegions(PixelLoader image) {
		width = image.getWidth();
		height = image.getHeight();
		// One extra column and row of zeros lets the recurrence and the four look-ups run without
		// indexing below 0.
		integral = new long[width + 1][height + 1];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				int rgb = image.getRGB(x, y);
				int grey = (((rgb >> 16) & 0xFF) + ((rgb >> 8) & 0xFF) + (rgb & 0xFF)) / 3;
				// Each point holds the sum over pixels [0, x] × [0, y]. It is long because 255 per
				// pixel passes the int range beyond about 8.4 million pixels.
				integral[x + 1][y + 1] = grey + integral[x][y + 1] + integral[x + 1][y] - integral[x][y];
			}
		}
		// At first the whole image is one block.
		makeWindowFillImage(1, 1);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setWindowPosition(int x, int y, int windowWidth, int windowHeight, int blocksX, int blocksY) {
		this.windowX = x;
		this.windowY = y;
		this.windowWidth = windowWidth;
		this.windowHeight = windowHeight;
		this.blocksX = blocksX;
		this.blocksY = blocksY;
	}

	public void makeWindowFillImage(int blocksX, int blocksY) {
		setWindowPosition(0, 0, width, height, blocksX, blocksY);
	}

	/**
	 * The mean grey level of a rectangle of blocks in the window, cut to the window; 0 where
	 * nothing of it is inside.
	 */
	public double getMean(int blockX, int blockY, int blocksWide, int blocksHigh) {
		int x1 = Math.max(0, blockX), y1 = Math.max(0, blockY);
		int x2 = Math.min(blocksX, blockX + blocksWide), y2 = Math.min(blocksY, blockY + blocksHigh);
		if (x1 >= x2 || y1 >= y2) return 0;
		// Block edges round down: block 3 of 10 over a 95-pixel window starts at pixel 28. The
		// window must lie inside the image, as nothing here checks it.
		int px1 = windowX + x1 * windowWidth / blocksX, px2 = windowX + x2 * windowWidth / blocksX;
		int py1 = windowY + y1 * windowHeight / blocksY, py2 = windowY + y2 * windowHeight / blocksY;
		long sum = integral[px2][py2] - integral[px1][py2] - integral[px2][py1] + integral[px1][py1];
		return sum / (double) ((px2 - px1) * (py2 - py1));
	}

}
