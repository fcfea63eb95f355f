package ac.essex.ooechs.imaging.gp.problems.haar;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.graphical.GraphicalListener;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.If;
import ac.essex.gp.nodes.Mul;
import ac.essex.gp.nodes.Return;
import ac.essex.gp.nodes.Sub;
import ac.essex.gp.nodes.ercs.BoolERC;
import ac.essex.gp.nodes.ercs.LargeIntERC;
import ac.essex.gp.nodes.ercs.SmallIntERC;
import ac.essex.gp.nodes.ercs.TinyDoubleERC;
import ac.essex.gp.nodes.logic.Less;
import ac.essex.gp.nodes.logic.More;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.problems.Problem;
import ac.essex.gp.tree.Node;
import ac.essex.ooechs.imaging.gp.nodes.haar.AdjacencyERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.HeightERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.OneRectangleFeature;
import ac.essex.ooechs.imaging.gp.nodes.haar.ShapeERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.ThreeRectangleFeature;
import ac.essex.ooechs.imaging.gp.nodes.haar.TwoRectangleFeature;
import ac.essex.ooechs.imaging.gp.nodes.haar.WidthERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.XERC;
import ac.essex.ooechs.imaging.gp.nodes.haar.YERC;

import java.util.Vector;

/**
 * Evolves a classifier that returns FACE or NOT_FACE for a window. Fitness is lower for more
 * correct answers and is never below 1.
 */
public class FaceDetectorProblem extends Problem {
    
    // My version of a training set:
    Vector<HaarTrainingSet> trainingData;
    
    // MAIN:
    public static void main(String[] args) {
        // we create the evolve object with the 
        // FaceDetectorProblem and GraphicalListener classes
        new Evolve(new FaceDetectorProblem(), new GraphicalListener()).start();
        
    }

    // Get the pertinent data for this problem, and 
    // register all the nodes for use:
    @Override
    public void initialise(Evolve e, GPParams params) {
        // retrieve the data
        trainingData = HaarData.getFaceData();
        
        // Register our allowed nodes:
        // Maths:
        params.registerNode( new Add() );
        params.registerNode( new Mul() );
        params.registerNode( new Sub() );
        
        // Logic:
        params.registerNode( new If() );
        
        params.registerNode( new More() );
        params.registerNode( new Less() );
        
        // Haar stuff:
        params.registerNode( new OneRectangleFeature() );
        params.registerNode( new TwoRectangleFeature() );
        params.registerNode( new ThreeRectangleFeature() );

        params.registerNode( new AdjacencyERC() );
        params.registerNode( new ShapeERC() );
        
        params.registerNode( new WidthERC() );
        params.registerNode( new HeightERC() );
        
        params.registerNode( new XERC() );
        params.registerNode( new YERC() );
        
        // Return reads this static array, so it must be filled before Return is registered. It is
        // shared by every Return node.
        Return.classes = new int[] {HaarData.FACE, HaarData.NOT_FACE};
        params.registerNode( new Return() );

        // ERC's
        params.registerNode( new LargeIntERC() );
        
        params.registerNode( new TinyDoubleERC() );
        params.registerNode( new SmallIntERC() );
        params.registerNode( new BoolERC() );
        
        params.setReturnType(Node.CLASS_ID);
        
    }

    // customise the parameter structure:
    public void customiseParameters(GPParams params) {

    }

    public String getName() {
        return "Face Detection Problem";
    }

    public int getClassCount() {
        return 2;
    }
    

    @Override
    public void evaluate(Individual ind, DataStack data, Evolve e) {
        // the evolved program will return either a 
        // FACE or NOT_FACE integer
        
        double fitness;
        // FP counts every wrong answer in either class.
        double correct = 0;
        double FP = 0;
        double totalTests = 0;
        double TP = 0;
        boolean returnedFace = false;
        
        // test on all our training data
        for ( int i=0; i < trainingData.size(); i++ ) {

            HaarTrainingSet haarTrainingSet = trainingData.elementAt(i);
            
            // We have stored the image in the training set, 
            // other things could be stored in here too (for example
            // ROC data etc)
            data.haar = haarTrainingSet.image;
            
            // faces are tested once on the whole image, not-faces
            // twice at random window positions:
            for ( int j=0; j < 2; ++j ) {
                
                // Faces are tested once and not-faces twice, so with 100 faces and 100 not-faces
                // this reaches 300.
                totalTests++;
                
                if ( haarTrainingSet.classID == HaarData.FACE ) {
                    data.haar.makeWindowFillImage( HaarData.WINDOWBLOCKSX, HaarData.WINDOWBLOCKSY );
                } else {
                    // The offsets are random on every call, so the same individual can score
                    // differently across evaluations.
                    int x = (int)( Math.random() * (data.haar.getWidth() - HaarData.WINDOW_WIDTH) );
                    int y = (int)( Math.random() * (data.haar.getHeight() - HaarData.WINDOW_HEIGHT) );
                    data.haar.setWindowPosition(x, y, HaarData.WINDOW_WIDTH, HaarData.WINDOW_HEIGHT, HaarData.WINDOWBLOCKSX, HaarData.WINDOWBLOCKSY);
                }
                
                
                
                // run the individual
                int classID = (int)ind.execute(data);

                // Remembers whether any test returned FACE, so programs that never do can be
                // rejected below.
                if ( classID == HaarData.FACE ) {
                    returnedFace = true;
                }
                
                // check correctness
                if ( classID == haarTrainingSet.classID ) {
                    correct++;
                    
                    if ( classID == HaarData.FACE ) {
                        TP++;
                    }
                    
                } else {
                    FP++;
                }

                // Faces fill the whole image, so a second pass would only repeat the same test.
                if ( haarTrainingSet.classID == HaarData.FACE ) {
                    break;
                }

            
            }
        }

        // Equals (tests + wrong) / correct. For example, 300 tests with 240 correct and 60 wrong
        // gives 360 / 240 = 1.5, and a perfect score gives 1. With no correct answers this is 1 /
        // 0.0, which is Infinity.
        fitness = 1 / (correct / (totalTests+FP));
        
        // A false usesImaging flag gets the worst fitness.
        if ( data.usesImaging == false ) {
            fitness = Double.MAX_VALUE;
        } else if ( returnedFace == false ) {
            fitness = Double.MAX_VALUE;
        }
        
        ind.setKozaFitness( fitness );
        // Hits are the faces classified correctly.
        ind.setHits((int)TP);
    }
}
