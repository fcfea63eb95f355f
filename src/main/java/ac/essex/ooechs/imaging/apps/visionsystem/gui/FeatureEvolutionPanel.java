/*
 * Lays out a prompt and a text field of width 200 on one row, then a Create button on the next
 * row.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.gui;

import ac.essex.ooechs.imaging.commons.util.panels.AbsoluteLayoutPanel;

import javax.swing.JButton;
import javax.swing.JTextField;

public class FeatureEvolutionPanel extends AbsoluteLayoutPanel
{



public FeatureEvolutionPanel()
{
    add( "How many features?" );
    add( new JTextField(), 200 );
    newRow();
    add( new JButton( "Create" ) );
}

}
