/*
 * Writes a string to a file as UTF-8, creating it or replacing its old contents.
 */
package ac.essex.ooechs.imaging.commons.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File utilities.
 */
public class FileIO {

	public static void saveToFile(String text, File file) throws IOException {
		Files.writeString(file.toPath(), text);
	}

}
