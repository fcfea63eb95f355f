/*
 * Shows one BufferedImage on a Swing panel, at its own size or scaled to fit, at the top left or
 * centred, and maps mouse positions back to image pixels. The scale and offsets are worked out
 * again from the panel's size on each paint and each mouse look-up, so drawing and getX/getY use
 * the same mapping.
 */
package ac.essex.ooechs.imaging.commons.util.panels;

import ac.essex.ooechs.imaging.commons.PixelLoader;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Shows an image, at its own size or scaled to fit the panel, at the top left or centred.
 */
public class ImagePanel extends JPanel {

	protected BufferedImage image;
	protected boolean scaling = false;
	protected boolean centered = false;

	public void setImage(PixelLoader image) {
		setImage(image.getBufferedImage());
	}

	public void setImage(BufferedImage image) {
		this.image = image;
		// Without scaling the panel asks for the image's own size; with scaling its size is left
		// to the layout.
		if (!scaling) setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
		revalidate();
		repaint();
	}

	public void setScaling(boolean scaling) {
		this.scaling = scaling;
		repaint();
	}

	public void setDisplayCentered(boolean centered) {
		this.centered = centered;
		repaint();
	}

	protected double getScale() {
		if (!scaling || image == null) return 1;
		// The smaller ratio keeps the image's proportions: a 200x100 image in a 100x100 panel gets
		// min(0.5, 1.0) = 0.5 and is drawn 100x50.
		return Math.min(getWidth() / (double) image.getWidth(), getHeight() / (double) image.getHeight());
	}

	protected int getOffsetX() {
		return centered && image != null ? (int) (getWidth() - image.getWidth() * getScale()) / 2 : 0;
	}

	protected int getOffsetY() {
		// Centring splits the spare space evenly: that 100x50 drawing in a 100x100 panel gets a y
		// offset of (100 - 50) / 2 = 25.
		return centered && image != null ? (int) (getHeight() - image.getHeight() * getScale()) / 2 : 0;
	}

	/**
	 * The image x coordinate under a mouse event.
	 */
	public int getX(MouseEvent e) {
		// Undoes the drawing by taking off the offset and then dividing by the scale; a click
		// beside the image gives a coordinate outside it.
		return (int) ((e.getX() - getOffsetX()) / getScale());
	}

	/**
	 * The image y coordinate under a mouse event.
	 */
	public int getY(MouseEvent e) {
		return (int) ((e.getY() - getOffsetY()) / getScale());
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image == null) return;
		double scale = getScale();
		g.drawImage(image, getOffsetX(), getOffsetY(), (int) (image.getWidth() * scale), (int) (image.getHeight() * scale), null);
	}

}
