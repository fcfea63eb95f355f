package ac.essex.ooechs.imaging.apps.visionsystem.util.swing;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChooseImageCentersTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	@SuppressWarnings("removal")
	public void writesOneRowPerClickedImage() throws Exception {
		File dir = folder.getRoot();
		// Two readable 100 x 50 images; only they are shown and clicked.
		for (String name : new String[] {"e1.png", "s1.png"}) {
			ImageIO.write(new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB), "png", new File(dir, name));
		}
		Files.writeString(new File(dir, "b1.png").toPath(), "not an image");	// skipped, so gets no click
		ChooseImageCenters chooser = new ChooseImageCenters(dir);
		chooser.imagePanel.setSize(200, 100);	// the image is shown at its own size, top left
		// the last click saves the file and exits; the exit is refused here
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			for (int i = 0; i < 2; i++) {
				try {
					// A release at 10, 20 with a click count of 1.
					chooser.imagePanel.dispatchEvent(new MouseEvent(chooser.imagePanel, MouseEvent.MOUSE_RELEASED, 0, 0, 10, 20, 1, false));
				} catch (SecurityException e) {
					// Only the second click, which saves and exits, may throw.
					assertEquals(1, i);
				}
			}
		} finally {
			// Cleared in finally so later code can exit normally.
			System.setSecurityManager(null);
			chooser.dispose();
		}
		String[] rows = Files.readString(new File(dir, "centers.csv").toPath()).split("\n");
		// Sorts rows 1 and 2 so the check does not rest on the order the images were shown; row 0
		// stays first.
		Arrays.sort(rows, 1, 3);
		// The unreadable b1.png adds no row.
		assertEquals(3, rows.length);
		assertEquals("e1.png, 10,20", rows[1]);
		assertEquals("s1.png, 10,20", rows[2]);
	}

}
