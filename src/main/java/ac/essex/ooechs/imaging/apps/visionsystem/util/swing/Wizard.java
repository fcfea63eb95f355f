/*
 * A frame with a progress strip at the top, a CardLayout card area in the middle and Back, Next
 * and Cancel buttons at the bottom. Subclasses call addPanel once per step. cursor holds the index
 * of the shown step, starting at 0. goBack and goForward move it, set the button states and call
 * showCard. showCard updates the progress highlight and flips to the card named at that index.
 * Next on the last step calls finish, which does nothing here. Cancel exits the JVM.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.util.swing;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A simple Wizard JFrame.
 *
 *
 */
public class Wizard extends JFrame implements ActionListener
{

protected String title;

protected JButton back, cancel, next;
protected JPanel middlePanel;
protected WizardProgress progress;
    /**
     * Zero-based index of the shown step, kept between 0 and progress.getMaxIndex().
     */
    private int cursor;

public Wizard()
{
    cursor = 0;
    progress = new WizardProgress();
    middlePanel = new JPanel( new CardLayout() );
    back = new JButton( "Back" );
    back.setEnabled( false );
    cancel = new JButton( "Cancel" );
    next = new JButton( "Next" );

    back.addActionListener( this );
    cancel.addActionListener( this );
    next.addActionListener( this );

    JPanel buttons = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
    buttons.add( back );
    buttons.add( next );
    buttons.add( new JLabel( " " ) );
    buttons.add( cancel );

    Container c = getContentPane();
    c.add( progress, BorderLayout.NORTH );
    c.add( middlePanel, BorderLayout.CENTER );
    c.add( buttons, BorderLayout.SOUTH );

    setTitle( title );
}

public void addPanel( JPanel p, String name )
{
    progress.add( name );
    // The step name is the CardLayout key, and showCard looks the name up by position in progress.
    middlePanel.add( p, name );
}

public void actionPerformed( ActionEvent e )
{
    if( e.getSource() == back )
        goBack();

    // With five panels the max index is 4, so Next at cursor 4 calls finish instead of moving.
    if( e.getSource() == next )
        if( cursor == progress.getMaxIndex() )
            finish();
        else
            goForward();

    if( e.getSource() == cancel )
        cancel();
}

public void cancel()
{
    System.exit( 0 );
}

public void finish()
{

}

protected void goBack()
{
    cursor--;
    if( cursor == 0 )
        back.setEnabled( false );
    else
        back.setEnabled( true );
    next.setText( "Next" );
    showCard( cursor );
}

protected void goForward()
    {
    cursor++;
    back.setEnabled( true );
    // With five panels, moving from 3 to 4 reaches the max index and relabels the button Finish.
    if( cursor == progress.getMaxIndex() )
        next.setText( "Finish" );
    else
        next.setText( "Next" );
    showCard( cursor );
    }

protected void showCard( int index )
{
    progress.setIndex( cursor );
    CardLayout cl = (CardLayout) middlePanel.getLayout();
    cl.show( middlePanel, progress.getName( index ) );
}

}//end Class Wizard
