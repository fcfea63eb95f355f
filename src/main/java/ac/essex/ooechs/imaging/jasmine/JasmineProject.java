package ac.essex.ooechs.imaging.jasmine;

import ac.essex.ooechs.imaging.shapes.ExtraShapeData;

import java.util.Vector;

/**
 * A set of labelled shapes; each shape's class is its classID.
 */
public class JasmineProject {

	/**
	 * Shapes are kept in the order added, duplicates included; nothing here checks their classID.
	 */
	public Vector<ExtraShapeData> shapes = new Vector<ExtraShapeData>();

	public void add(ExtraShapeData shape) {
		shapes.add(shape);
	}

}
