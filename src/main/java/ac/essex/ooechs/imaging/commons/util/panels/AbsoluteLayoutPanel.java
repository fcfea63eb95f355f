package ac.essex.ooechs.imaging.commons.util.panels;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Lays out components in rows, left to right, each at a fixed place.
 */
public class AbsoluteLayoutPanel extends JPanel {

	protected static final int MARGIN = 10, GAP = 5;

	/**
	 * How far labels are moved down, so that their text lines up with taller components in the
	 * same row.
	 */
	protected int valign = 0;

	protected int cursorX = MARGIN, cursorY = MARGIN, rowHeight = 0;

	public AbsoluteLayoutPanel() {
		// There is no layout manager, so the bounds set in place stay as given.
		super(null);
	}

	public Component add(String text) {
		JLabel label = label(text, SwingConstants.LEFT);
		return place(label, label.getPreferredSize().width, valign);
	}

	public Component addRight(String text, int width) {
		return place(label(text, SwingConstants.RIGHT), width, valign);
	}

	protected JLabel label(String text, int alignment) {
		JLabel label = new JLabel(text, alignment);
		label.setFont(label.getFont().deriveFont(Font.PLAIN));
		return label;
	}

	public Component add(Component c) {
		return place(c, c.getPreferredSize().width, 0);
	}

	public Component add(Component c, int width) {
		return place(c, width, 0);
	}

	public void newRow() {
		cursorX = MARGIN;
		// Rows are spaced by the tallest component plus GAP: a first row 25 high puts the next at
		// 10 + 25 + 5 = 40.
		cursorY += rowHeight + GAP;
		rowHeight = 0;
	}

	protected Component place(Component c, int width, int offset) {
		Dimension d = c.getPreferredSize();
		c.setBounds(cursorX, cursorY + offset, width, d.height);
		cursorX += width + GAP;
		rowHeight = Math.max(rowHeight, d.height);
		// This uses addImpl, not add, because add(Component) here calls place again.
		addImpl(c, null, -1);
		return c;
	}

}
