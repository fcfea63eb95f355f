/*
 * Evolves numeric programs built from arithmetic and Haar rectangle-feature nodes, which are run
 * on face and not-face images. initialise loads the images into trainingData and registers the
 * node set, so it must run before evaluate or describe read that vector. evaluate passes each
 * large enough tree to HaarEvaluator, which runs it once per image and scores how much the face
 * and not-face value histograms overlap. describe repeats the same measurement and draws both
 * histograms as a line chart image.
 */
package ac.essex.ooechs.imaging.gp.problems.haar;

import ac.essex.gp.Evolve;
import ac.essex.gp.individuals.Individual;
import ac.essex.gp.interfaces.graphical.GraphicalListener;
import ac.essex.gp.nodes.Add;
import ac.essex.gp.nodes.Div;
import ac.essex.gp.nodes.Mul;
import ac.essex.gp.nodes.Sub;
import ac.essex.gp.nodes.ercs.PercentageERC;
import ac.essex.gp.params.GPParams;
import ac.essex.gp.problems.DataStack;
import ac.essex.gp.problems.Problem;
import ac.essex.gp.tree.Node;
import ac.essex.ooechs.imaging.commons.StatisticsSolver;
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

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class FeatureDetectorProblem extends Problem {
    
    // My version of a training set:
    Vector<HaarTrainingSet> trainingData;
    
    // MAIN:
    public static void main(String[] args) {
        // we create the evolve object with the 
        // FeatureDetectorProblem and GraphicalListener classes
        new Evolve(new FeatureDetectorProblem(), new GraphicalListener()).start();
        
    }
    
    // name of the problem
    public String getName() {
        return "Haar Feature Evolution Problem";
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
        params.registerNode( new Sub() );
        params.registerNode( new Mul() );
        params.registerNode( new Div() );
        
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
        
        params.registerNode( new PercentageERC() );
        
        // The tree yields a plain number, not a class ID; HaarEvaluator sorts these values into a
        // face histogram and a not-face histogram.
        params.setReturnType(Node.NUMBER);
    }

    // runs the individual and sets its fitness to the overlap
    // of the face / not-face distributions; small trees get the worst fitness
    @Override
    public void evaluate(Individual ind, DataStack data, Evolve e) {

        // Trees of fewer than 10 nodes are never run; they get the worst fitness directly.
        if ( ind.getTreeSize() < 10 ) {
            ind.setWorstFitness();
        } else {

            // This is Double.MAX_VALUE if the tree never read the image, or if all values lie
            // within 0.00001 of zero; otherwise it is the larger of the two overlaps between the
            // 40-bin histograms.
            double fitness = HaarEvaluator.evaluate(ind, data, trainingData);
            ind.setKozaFitness( fitness  );

        }
        
    }

    // customise the parameter structure:
    public void customiseParameters(GPParams params) {
        params.setPopulationSize( 1500 );
        params.setGenerations( 150 );
        
        params.setMaxTreeSize( 40 );

        // Dynamic size limiting starts at 40, the same as the fixed maximum tree size.
        params.setDynamicSizeLimiting( true );
        params.setDynamicSizeLimitingInitSize(40);
        
    }

    // describes the individual for the result window:
    // returns an image of the feature's value distribution
    // over faces and not-faces
    public Object describe(Individual ind, DataStack data, int index) {
        
        // Index 0 holds face values and index 1 holds not-face values; faces are measured over the
        // whole image, and not-faces in a 32 by 40 window at the top left.
        StatisticsSolver[] solvers = HaarEvaluator.getResults(ind, data, trainingData);
        
        StatisticsSolver s1 = solvers[0];
        StatisticsSolver s2 = solvers[1];

        // Both histograms share one range so their bins line up: face values from -5 to 3 and
        // not-face values from -1 to 10 give a range of -5 to 10 for both.
        float min = Math.min(s1.getMin(), s2.getMin());
        float max = Math.max(s1.getMax(), s2.getMax());

        // This is the same bin count as HaarEvaluator.evaluate, so the chart shows the binning
        // that set the fitness.
        int steps = 40;
        
        StatisticsSolver distribution1 = s1.getDistribution(min, max, steps);
        StatisticsSolver distribution2 = s2.getDistribution(min, max, steps);
        
        XYSeries xy1 = distribution1.getXYSeries("Faces");
        XYSeries xy2 = distribution2.getXYSeries("Not Faces");
          
        XYSeriesCollection series = new XYSeriesCollection();
        series.addSeries(xy1);
        series.addSeries(xy2);

        // The three booleans turn on the legend and turn off tooltips and URLs.
        JFreeChart myChart = ChartFactory.createXYLineChart(
                "Feature distribution", 
                "Value", 
                "Frequency", 
                series, 
                PlotOrientation.VERTICAL, 
                true, 
                false, 
                false
                );
        
        return myChart.createBufferedImage(200, 200);
                
    }

    public int getClassCount() {
        return 2;
    }
    
}
