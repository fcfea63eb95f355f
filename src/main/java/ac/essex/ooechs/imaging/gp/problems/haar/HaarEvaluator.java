package ac.essex.ooechs.imaging.gp.problems.haar;

import ac.essex.gp.individuals.Individual;
import ac.essex.gp.problems.DataStack;
import ac.essex.ooechs.imaging.commons.StatisticsSolver;

import java.util.Vector;

/**
 * Runs an individual over the training set and scores how well its output separates the two
 * classes.
 */
public class HaarEvaluator {
	
	/**
	 * Executes the individual once per image. Results go to index 0 for faces and index 1 for
	 * not-faces.
	 */
	public static StatisticsSolver[] getResults(Individual ind, DataStack data, Vector<HaarTrainingSet> trainingData) {
		
		StatisticsSolver s1 = new StatisticsSolver(trainingData.size()/2);	// FEATURE		
		StatisticsSolver s2 = new StatisticsSolver(trainingData.size()/2);	// NOT FEATURE
		
		// Cleared here, so a true value afterwards can only come from running this individual.
		data.usesImaging = false;
		
        // test on all our training data
        for ( int i=0; i < trainingData.size(); i++ ) {

            HaarTrainingSet haarTrainingSet = trainingData.elementAt(i);
            
            // We have stored the image in the training set, 
            // other things could be stored in here too (for example
            // ROC data etc)
            data.setHaar( haarTrainingSet.image );
            
            if ( haarTrainingSet.classID == HaarData.FACE ) {
                data.getHaar().makeWindowFillImage( HaarData.WINDOWBLOCKSX, HaarData.WINDOWBLOCKSY );
            } else {
                // not-faces use a window at the top left:
                int x = 0;
                int y = 0;
                data.getHaar().setWindowPosition(x, y, HaarData.WINDOW_WIDTH, HaarData.WINDOW_HEIGHT, HaarData.WINDOWBLOCKSX, HaarData.WINDOWBLOCKSY);
            }
            
            // run the individual
            double result = ind.execute(data);
            
            if ( haarTrainingSet.classID == HaarData.FACE ) {
            	s1.addData(result);
            } else {
            	s2.addData(result);
            }
        }

		return new StatisticsSolver[] {s1, s2};
	}
    
	public static double evaluate(Individual ind, DataStack data, Vector<HaarTrainingSet> trainingData) {

		StatisticsSolver[] solvers = getResults(ind, data, trainingData);
		
        StatisticsSolver s1 = solvers[0];
        StatisticsSolver s2 = solvers[1];

        // Programs that never read the image get the worst fitness.
        if ( data.usesImaging == false ) {
        	return Double.MAX_VALUE;
        }
        
        // normalise the distribution so that it is using all the range
        // (min, max)
        float min = Math.min(s1.getMin(), s2.getMin());
        float max = Math.max(s1.getMax(), s2.getMax());

        int steps = 40;
        
        // f(x) must not be 0 for all values
        if ( Math.abs(min) < 0.00001 && Math.abs(max) < 0.00001 ) {
        	return Double.MAX_VALUE;
        }
        
        
        // A shared range and step count are needed for the overlap to compare matching bins.
        StatisticsSolver d1 = s1.getDistribution(min, max, steps);
        StatisticsSolver d2 = s2.getDistribution(min, max, steps);

        // The overlap is taken in both directions and the larger kept, so the result does not
        // depend on which class comes first.
        return Math.max(d1.getDistributionOverlapWith(d2), d2.getDistributionOverlapWith(d1));
		
	}
    
}
