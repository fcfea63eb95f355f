/*
 * Draws the wizard's step names across a white strip with a preferred height of 100. The current
 * index is shown in bold, and a short horizontal line joins each neighbouring pair of names. items
 * keeps the names in the order they were added, and Wizard reads it for card names and for the
 * last index.
 */
package ac.essex.ooechs.imaging.apps.visionsystem.util.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

public class WizardProgress extends JPanel
{

public Vector< String > items;
protected int index;

public WizardProgress()
{
    items = new Vector< String >();
    setPreferredSize( new Dimension( -1, 100 ) );
    setBackground( Color.WHITE );
    index = 0;
}

public void add( String name )
{
    items.add( name );
}

public void setIndex( int index )
{
    // Repaints only when the index actually changes.
    if( this.index != index )
    {
        this.index = index;
        repaint();
    }
}

public int getIndex()
{
    return index;
}

public int getMaxIndex()
{
    // Returns -1 when no items were added.
    return items.size() - 1;
}

public String getName( int index )
{
    return items.elementAt( index );
}

protected void paintComponent( Graphics g )
{
    Font normal = g.getFont();
    Font bold = normal.deriveFont( Font.BOLD );

    super.paintComponent( g );

    g.setColor( Color.BLACK );
    int margin = 10;
    // For a 640-wide panel the usable width is 640 - 10 - 10 = 620.
    int width = getWidth() - margin - margin;

    int totalStringWidth = 0;
    FontMetrics f = g.getFontMetrics();
    int stringHeight = (int)f.getStringBounds( "A", g ).getHeight();

    // compute width
    for( int i = 0; i < items.size(); i++ )
    {
        // bold?
        g.setFont( i == index ? bold : normal );
        f = g.getFontMetrics();

        String s = items.elementAt( i );
        totalStringWidth += f.stringWidth( s );
    }//end for each item

    // If the names total 500 pixels over five items, the spare width is 620 - 500 = 120, and each
    // of the four gaps gets 120 / 4 = 30.
    int gap = width - totalStringWidth;
    // a single item has no connectors to space out
    if( items.size() != 1 )
        gap /= items.size() - 1;

    // draw
    int xCursor = margin;
    // Half the text height is added because drawString takes the baseline, which places the text
    // near the vertical middle.
    int yPosition = getHeight() / 2 + stringHeight / 2;

    // draw each string  + connectors
    for( int i = 0; i < items.size(); i++ )
    {
        // bold?
        g.setFont( i == index ? bold : normal );
        f = g.getFontMetrics();

        String s = items.elementAt( i );
        g.drawString( s, xCursor, yPosition );
        xCursor += f.stringWidth( s );

        // draw bar
        if( i < items.size() - 1 )
        {
            // draw 5 from end, then gap, then 5 from beginning
            int lineY = yPosition - stringHeight / 2 + 2;
            // For a 30-pixel gap the line runs from 5 to 25 pixels past the end of the name,
            // leaving space on both sides.
            g.drawLine( xCursor+5, lineY, xCursor + gap-5, lineY );
        }
        xCursor += gap;
    }

}

}//end Class WizardProgress
