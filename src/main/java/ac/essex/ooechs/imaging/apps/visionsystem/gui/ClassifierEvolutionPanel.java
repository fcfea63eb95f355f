/*
 * Blank panel for the classifier evolution step; it adds nothing.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.gui;

import javax.swing.JPanel;

public class ClassifierEvolutionPanel extends JPanel
{

public ClassifierEvolutionPanel()
{


}

}
