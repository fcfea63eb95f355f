package ac.essex.ooechs.imaging.gp.problems.haar;

import ac.essex.ooechs.imaging.commons.HaarRegions;
import ac.essex.ooechs.imaging.commons.PixelLoader;
import ac.essex.ooechs.imaging.commons.util.ImageFilenameFilter;

import java.io.File;
import java.util.Vector;

/**
 * Window geometry, class labels and loading of the face training images.
 */
public class HaarData {
    
    // Window size and class constants:
    public static final int WINDOW_WIDTH = 32;
    public static final int WINDOW_HEIGHT = 40;
    public static final int WINDOWBLOCKSX = 16;
    public static final int WINDOWBLOCKSY = 20;
    
    /**
     * Evolved programs return these values and they are compared with classID, so the two must
     * differ.
     */
    public static final int FACE = 1;
    public static final int NOT_FACE = 2;
    
    
    /**
     * Faces are added first and then both not-face directories. Callers tell classes apart by
     * classID, not by position.
     */
    public static Vector<HaarTrainingSet> getFaceData() {
        Vector<HaarTrainingSet> trainingData = new Vector<HaarTrainingSet>();

        File trueDirectory2 = new File("/home/gpuser/ecj-training/faces/essex/mit/test/scaled32x40/");

        File falseDirectory1 = new File("/home/gpuser/ecj-training/faces/essex/mit/false2/");
        File falseDirectory2 = new File("/home/gpuser/ecj-training/faces/essex/false1/");
    
        HaarData.addImageFiles(trueDirectory2, trainingData, FACE);
        
        HaarData.addImageFiles(falseDirectory1, trainingData, NOT_FACE);
        HaarData.addImageFiles(falseDirectory2, trainingData, NOT_FACE);

        return trainingData;
        
    }
    
    
        
    
    // add all the images in a directory to a training set with the given class
    private static int addImageFiles(File directory, Vector<HaarTrainingSet> trainingData, int classID) {

        // A missing directory aborts the whole load with an unchecked exception.
        if ( directory.exists() == false ) {
            throw new RuntimeException("Directory does not exist: " + directory.getAbsolutePath());
        }
        
        int counter = 0;
        
        try {

            // listFiles returns null if the path is not a readable directory. The
            // NullPointerException that follows, like an image that fails to load, is caught below
            // and aborts the whole load, as a missing directory does.
            File[] fileList = directory.listFiles();

            int i = 0;

            while ( i < fileList.length ) {
                File f = fileList[i];

                if ( ImageFilenameFilter.isImage(f) ) {
                    trainingData.add( new HaarTrainingSet( new HaarRegions( new PixelLoader(f) ), classID ) );
                    counter++;
                } 
                i++;
            }
            System.out.println("\nLoaded: " + counter + " images.");

        } catch (Exception e) {
            throw new RuntimeException("Cannot load the images in: " + directory.getAbsolutePath(), e);
        }
        
        return counter;

    }
    
    
}
