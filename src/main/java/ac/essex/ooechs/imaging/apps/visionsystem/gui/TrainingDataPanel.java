/*
 * Collects a training folder and a testing folder as text. Each has a "..." button that opens a
 * directories-only chooser and writes the chosen absolute path back into its own field. The layout
 * is a heading row, then two rows of right-aligned label, field and button.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.gui;

import ac.essex.ooechs.imaging.commons.util.panels.AbsoluteLayoutPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

public class TrainingDataPanel extends AbsoluteLayoutPanel
{


protected JTextField trainingFolder = new JTextField();
protected JTextField testingFolder = new JTextField();
protected JButton trainingButton = new JButton( "..." );
protected JButton testingButton = new JButton( "..." );

public TrainingDataPanel()
{
    // Each listener passes its own field, so the shared getFile method knows which text box to
    // update.
    trainingButton.addActionListener( new ActionListener()
    {
        public void actionPerformed( ActionEvent e )
        {
            getFile( trainingFolder );
        }
    } );
    testingButton.addActionListener( new ActionListener()
    {
        public void actionPerformed( ActionEvent e )
        {
            getFile( testingFolder );
        }
    } );


    valign = 4;
    add( "Please choose folders for training and testing" );
    newRow();
    addRight( "Training folder:", 100 );
    add( trainingFolder, 200 );
    add( trainingButton );
    newRow();
    addRight( "Testing folder:", 100 );
    add( testingFolder, 200 );
    add( testingButton );
}


private void getFile( JTextField folderField )
{
    // The chooser opens at the field's current text, so choosing again starts from the folder
    // picked last time.
    JFileChooser chooser = new JFileChooser( folderField.getText() );
    chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
    int value = chooser.showOpenDialog( this );
    // Cancel or a dialog error leaves the field's text unchanged.
    if( value == JFileChooser.APPROVE_OPTION )
    {
       // update textfield
       folderField.setText( chooser.getSelectedFile().getAbsolutePath() );
    }
}

}//end TrainingDataPanel
