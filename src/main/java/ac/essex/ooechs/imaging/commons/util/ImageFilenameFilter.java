package ac.essex.ooechs.imaging.commons.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the image files that ImageIO reads, by their extension.
 */
public class ImageFilenameFilter implements FileFilter {

	public boolean accept(File f) {
		return isImage(f);
	}

	public static boolean isImage(File f) {
		String name = f.getName().toLowerCase();
		// Lower-casing lets ".PNG" match, and isFile keeps out directories with such names.
		return f.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
				|| name.endsWith(".gif") || name.endsWith(".bmp"));
	}

}
