package ac.essex.ooechs.imaging.apps.visionsystem.util.swing;

import ac.essex.ooechs.imaging.commons.PixelLoader;
import ac.essex.ooechs.imaging.commons.util.FileIO;
import ac.essex.ooechs.imaging.commons.util.ImageFilenameFilter;
import ac.essex.ooechs.imaging.commons.util.panels.ImagePanel;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JFrame;

/**
 * Shows each image in the folder once. A click records one point and moves on to the next image.
 * After the last image the points are written to centers.csv and the program exits.
 */
public class ChooseImageCenters extends JFrame
{

protected ClickPanel imagePanel;
protected File[] files;
/**
 * Starts at -1 so that the first loadNextImage call shows index 0.
 */
protected int cursor = -1;

// record click information
private String currentFilename;
private StringBuffer buffer;

protected File folder;

public static void main( String[] args )
{
    new ChooseImageCenters( new File( "/home/user/Data/galaxies" ) );
}

public ChooseImageCenters( File folder )
{
    // get files
    this.folder = folder;
    files = folder.listFiles( new ImageFilenameFilter() );

    Container c = getContentPane();

    // create imagePanel
    imagePanel = new ClickPanel();
    c.add( imagePanel );

    setSize( 640, 480 );

    setDefaultCloseOperation( EXIT_ON_CLOSE );

    // create empty buffer
    buffer = new StringBuffer();
    // Header row. Each click appends one row in this column order.
    buffer.append( "#Filename, x, y\n" );

    setVisible( true );

    setTitle( "Click on centers to create training data" );

    // show the first image
    loadNextImage();
}

protected void loadNextImage()
{
    cursor++;
    // Past the last file the buffer is saved and the JVM exits, even if saving threw.
    if( cursor < files.length )
    {
        File image = files[ cursor ];

        try
        {
            // load the image
            currentFilename = image.getName();
            imagePanel.setImage( new PixelLoader( image ) );
        }
        catch( Exception e )
        {
            System.err.println( "Can't load image: " + image.getName() );
            // skip it, so that the next click is not recorded against it
            loadNextImage();
        }
    }
    else
    {
        try
        {
            FileIO.saveToFile( buffer.toString(), new File( folder, "centers.csv" ) );
        }
        catch( Exception e )
        {
            System.err.println( "Cannot save file." );
        }

        System.exit( 0 );
    }
}


/**
 *     A panel that can receive click events and
 *     write them to a file as x, y co-ordinates
 *     of the filename.
 */
public class ClickPanel extends ImagePanel
{

public ClickPanel()
{
    super();
    addMouseListener( new MouseAdapter()
    {
        public void mouseReleased( MouseEvent e )
        {
            int x = getX( e );
            int y = getY( e );

            System.out.println( currentFilename + ", " + x + "," + y );
            // One row per click, so each image gets exactly one point.
            buffer.append( currentFilename + ", " + x + "," + y + "\n" );

            // next image
            loadNextImage();
        }
    } );

}

}// end ClickPanel

}//end ChooseImageCenters
