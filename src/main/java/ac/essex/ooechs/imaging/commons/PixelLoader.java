package ac.essex.ooechs.imaging.commons;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Loads an image file and gives access to its pixels.
 */
public class PixelLoader {

	protected BufferedImage image;

	public PixelLoader(File file) throws IOException {
		image = ImageIO.read(file);
		// ImageIO.read gives null when no reader takes the file; this turns that into an
		// IOException, so image is never null.
		if (image == null) throw new IOException("Not an image: " + file);
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public BufferedImage getBufferedImage() {
		return image;
	}

	/**
	 * The pixel's colour as packed RGB.
	 */
	public int getRGB(int x, int y) {
		return image.getRGB(x, y);
	}

}
