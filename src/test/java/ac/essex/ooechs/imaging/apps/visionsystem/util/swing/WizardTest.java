/*
 * Drives VisionWizard and ClassesPanel only through button clicks, checking page index, button
 * labels and enabled states.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.util.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ac.essex.ooechs.imaging.apps.visionsystem.VisionWizard;
import ac.essex.ooechs.imaging.apps.visionsystem.gui.ClassesPanel;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.Test;

public class WizardTest {

	@Test
	public void stepsForwardAndBack() {
		VisionWizard wizard = new VisionWizard();
		try {
			// Four clicks reach index 4, the last page, where Next reads Finish.
			for (int i = 0; i < 4; i++) wizard.next.doClick();
			assertEquals(4, wizard.progress.getIndex());
			assertEquals("Finish", wizard.next.getText());
			wizard.back.doClick();
			assertEquals(3, wizard.progress.getIndex());
			assertEquals("Next", wizard.next.getText());
			for (int i = 0; i < 3; i++) wizard.back.doClick();
			assertEquals(0, wizard.progress.getIndex());
			assertFalse(wizard.back.isEnabled());
		} finally {
			wizard.dispose();
		}
	}

	@Test
	public void deletesTheSelectedClass() {
		ClassesPanel panel = new ClassesPanel();
		// Components are taken by position, list at 1 and button at 2, so reordering the panel
		// breaks this test.
		JList list = (JList) panel.getComponent(1);
		JButton delete = (JButton) panel.getComponent(2);
		assertFalse(delete.isEnabled());
		list.setSelectedIndex(0);
		assertTrue(delete.isEnabled());
		delete.doClick();
		// The panel starts with two classes; deleting the selected first one leaves one, and the
		// button is off again.
		assertEquals(1, panel.getClasses().size());
		assertEquals(1, list.getModel().getSize());
		assertTrue(list.getModel().getElementAt(0).toString().startsWith("Elliptical Galaxy"));
		assertFalse(delete.isEnabled());
	}

}
