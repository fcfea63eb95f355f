/*
 * Pairs one loaded image's HaarRegions with its class label, which HaarData sets to FACE or
 * NOT_FACE.
 */
package ac.essex.ooechs.imaging.gp.problems.haar;

import ac.essex.ooechs.imaging.commons.HaarRegions;

public class HaarTrainingSet {
    
    public HaarRegions image;
    public int classID;
    
    public HaarTrainingSet(HaarRegions image, int classID) {
        this.image = image;
        this.classID = classID;
    }
    
}
