package ac.essex.ooechs.imaging.apps.coins;

import static org.junit.Assert.assertEquals;

import ac.essex.ooechs.imaging.commons.PixelLoader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoinCounterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static final Color GOLD = new Color(220, 190, 60), SILVER = new Color(190, 190, 190), COPPER = new Color(170, 90, 50);

	// 2 pixels a mm: the vase symbol is 40 x 40 pixels
	static void coin(Graphics g, int x, int y, double mm, Color colour) {
		// 28.4 mm gives 57 pixels.
		int d = (int) Math.round(mm * 2);
		g.setColor(colour);
		g.fillOval(x, y, d, d);
	}

	File image(String name, boolean vase) throws Exception {
		BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(new Color(30, 40, 140));
		g.fillRect(0, 0, 400, 200);
		if (vase) {
			g.setColor(new Color(40, 160, 60));
			g.fillRect(10, 10, 40, 40);
		}
		// The silver disc, 41 pixels across, sits 8 pixels in, leaving a gold ring 8 pixels wide:
		// (57 - 41) / 2.
		coin(g, 70, 10, 28.4, GOLD);				// £2: a silver disc in a gold ring
		coin(g, 78, 18, 20.4, SILVER);
		coin(g, 140, 10, 22.5, GOLD);				// £1
		coin(g, 200, 10, 27.3, SILVER);			// 50p
		coin(g, 270, 10, 18.0, SILVER);			// 5p
		coin(g, 10, 100, 21.4, SILVER);			// 20p
		coin(g, 70, 100, 24.5, SILVER);			// 10p
		coin(g, 140, 100, 20.3, COPPER);			// 1p
		coin(g, 200, 100, 25.9, COPPER);			// 2p
		File f = folder.newFile(name);
		ImageIO.write(image, "png", f);
		return f;
	}

	@Test
	public void countsTheCoinsOfAnImageAndNeedsTheVase() throws Exception {
		File coins = image("coins.png", true), noVase = image("novase.png", false);
		CoinCounter counter = new CoinCounter(new File[] {coins, noVase});
		try {
			// wait returns after 20 seconds even without a notify, so a count not finished in time
			// shows as a wrong text below.
			synchronized (counter) {
				counter.getNextImageFromDisk();
				counter.wait(20000);
			}
			// 2 + 1 + 0.50 + 0.05 + 0.20 + 0.10 + 0.01 + 0.02 = 3.88.
			assertEquals("£3.88", counter.value.getText());

			// Replaces the image directly and processes it on this thread, without the disk loop.
			counter.image = new PixelLoader(noVase);
			counter.processImage();
			assertEquals("No vase symbol found", counter.value.getText());
		} finally {
			counter.dispose();
		}
	}

	@Test
	public void loopMovesPastAFileItCannotLoad() throws Exception {
		File bad = folder.newFile("bad.png");	// empty, so not an image
		CoinCounter counter = new CoinCounter(new File[] {bad, image("coins.png", true)});
		try {
			synchronized (counter) {
				counter.loop();
				counter.wait(20000);
			}
			assertEquals("£3.88", counter.value.getText());
		} finally {
			counter.capture.doClick();	// stops the loop
			counter.dispose();
		}
	}

}
