/*
 * Shows the object class definitions and lets the user delete them. Two example ClassDefinitions
 * are held in a Vector that the JList displays and that getClasses returns. Delete is enabled only
 * while a row is selected. Pressing it removes that row from the Vector and hands the Vector back
 * to the list.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.gui;

import ac.essex.ooechs.imaging.apps.visionsystem.util.ClassDefinition;
import ac.essex.ooechs.imaging.commons.util.panels.AbsoluteLayoutPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ClassesPanel extends AbsoluteLayoutPanel implements ActionListener
{

protected Vector< ClassDefinition > classes = new Vector< ClassDefinition >();

// gui
protected JButton delete;
protected JList classList;
protected JTextField name;
protected JTextField rule;

public ClassesPanel()
{
    // example
    classes.add( new ClassDefinition( "Spiral Galaxy", "s" ) );
    classes.add( new ClassDefinition( "Elliptical Galaxy", "e" ) );

    // gui
    classList = new JList( classes );
    classList.setPreferredSize( new Dimension( 400, 150 ) );
    // Keeps Delete in step with the selection, so a click on Delete only happens while the
    // selected index is not -1.
    classList.addListSelectionListener( new ListSelectionListener()
    {
        public void valueChanged( ListSelectionEvent e )
        {
            delete.setEnabled( classList.getSelectedIndex() != -1 );
        }
    } );

    delete = new JButton( "Delete" );
    delete.setEnabled( false );
    delete.addActionListener( this );

    add( "Please select the classes" );
    newRow();
    add( classList );
    add( delete );
}

public void actionPerformed( ActionEvent e )
{
    classes.remove( classList.getSelectedIndex() );
    // the list is not told of changes to the Vector, so give it the Vector again
    classList.setListData( classes );
}

/**
 * Returns the field itself, so removals made here show up in the caller's reference.
 */
public Vector< ClassDefinition > getClasses()
{
    return classes;
}

}
