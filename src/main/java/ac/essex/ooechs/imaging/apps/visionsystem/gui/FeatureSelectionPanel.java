/*
 * Blank panel for the feature selection step; it adds no components.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.gui;

import javax.swing.JPanel;

public class FeatureSelectionPanel extends JPanel
{



public FeatureSelectionPanel()
{
}

}
