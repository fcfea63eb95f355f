/*
 * Builds and shows the vision wizard. Five step panels are added in order, and each name becomes
 * both that step's progress label and its card key. Then the title, a 640 by 480 size and
 * visibility are set. main only constructs the frame.
 */
package ac.essex.ooechs.imaging.apps.visionsystem;

import ac.essex.ooechs.imaging.apps.visionsystem.gui.ClassesPanel;
import ac.essex.ooechs.imaging.apps.visionsystem.gui.ClassifierEvolutionPanel;
import ac.essex.ooechs.imaging.apps.visionsystem.gui.FeatureEvolutionPanel;
import ac.essex.ooechs.imaging.apps.visionsystem.gui.FeatureSelectionPanel;
import ac.essex.ooechs.imaging.apps.visionsystem.gui.TrainingDataPanel;
import ac.essex.ooechs.imaging.apps.visionsystem.util.swing.Wizard;

public class VisionWizard extends Wizard
{

public static final String APP_NAME = "Computer Vision Wizard";

public VisionWizard()
{
    // These run after the Wizard constructor has built the frame, so the order of these calls is
    // the step order shown to the user.
    addPanel( new TrainingDataPanel(), "Training Data" );
    addPanel( new ClassesPanel(), "Classes" );
    addPanel( new FeatureEvolutionPanel(), "Feature Evolution" );
    addPanel( new FeatureSelectionPanel(), "Feature Selection" );
    addPanel( new ClassifierEvolutionPanel(), "Classifier Evolution" );

    setTitle( APP_NAME );
    setSize( 640, 480 );
    setVisible( true );
}

public static void main( String args[] )
{
    new VisionWizard();
}

}
