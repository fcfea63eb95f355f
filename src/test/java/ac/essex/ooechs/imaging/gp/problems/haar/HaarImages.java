package ac.essex.ooechs.imaging.gp.problems.haar;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;
import java.util.Vector;

import javax.imageio.ImageIO;

/**
 * Puts generated faces and not-faces in HaarData's folders, and removes only what it made, last
 * made first.
 */
public class HaarImages {

	/**
	 * An absolute path: the files go where HaarData reads them, not into a temporary folder.
	 */
	public static final String ROOT = "/home/gpuser/ecj-training/faces/essex/";
	public static final String[] FOLDERS = {"mit/test/scaled32x40/", "mit/false2/", "false1/"};

	protected Vector<File> made = new Vector<File>();

	public HaarImages(int count) throws Exception {
		// Seed 1 gives the same images each run.
		Random random = new Random(1);
		for (int f = 0; f < FOLDERS.length; f++) {
			File folder = new File(ROOT + FOLDERS[f]);
			int end = made.size();
			// Each missing folder is inserted at the same position, so the outermost missing one
			// ends up first. remove, going backwards, deletes the files, then the deepest folder,
			// then its parents; folders that already existed are not recorded and stay.
			for (File d = folder; !d.exists(); d = d.getParentFile()) made.add(end, d);
			folder.mkdirs();
			for (int i = 0; i < count; i++) {
				// The first folder gets faces, the other two not-faces.
				BufferedImage image = f == 0 ? face(random) : notFace(random);
				File file = new File(folder, "generated" + i + ".png");
				ImageIO.write(image, "png", file);
				made.add(file);
			}
		}
	}

	// light skin with dark eyes and mouth
	static BufferedImage face(Random random) {
		BufferedImage image = new BufferedImage(32, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		// A grey from 150 to 229.
		int skin = 150 + random.nextInt(80);
		g.setColor(new Color(skin, skin, skin));
		g.fillRect(0, 0, 32, 40);
		g.setColor(Color.BLACK);
		g.fillOval(5, 12, 8, 5);
		g.fillOval(19, 12, 8, 5);
		g.fillRect(10, 29, 12, 3);
		return image;
	}

	// random blocks of grey, the size of the window so that every test of it sees the same pixels
	static BufferedImage notFace(Random random) {
		BufferedImage image = new BufferedImage(32, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		for (int i = 0; i < 12; i++) {
			int grey = random.nextInt(256);
			g.setColor(new Color(grey, grey, grey));
			// Blocks start inside the image and may run past its edge, where they are clipped.
			g.fillRect(random.nextInt(32), random.nextInt(40), 4 + random.nextInt(24), 4 + random.nextInt(24));
		}
		return image;
	}

	public void remove() {
		for (int i = made.size() - 1; i >= 0; i--) made.elementAt(i).delete();
	}

}
