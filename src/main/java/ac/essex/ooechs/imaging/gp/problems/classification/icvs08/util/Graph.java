/*
 * Shows a Swing window whose centre label displays a JFreeChart line chart rendered as an image,
 * with a title label above and a status label below. onStartNewExperiment seeds each of four
 * series with a zero at category "0". onNewResult adds one point per series at the category given
 * by count, then redraws the whole chart.
 */
package ac.essex.ooechs.imaging.gp.problems.classification.icvs08.util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class Graph extends JFrame {
	protected JLabel title;
	protected JLabel chart;
	protected int experimentNumber=0;
	/**
	 * Holds all four series; adding a value again under the same series and category replaces the
	 * earlier one.
	 */
	protected DefaultCategoryDataset series;
	
	protected JLabel status;
	
	public Graph() {
		Container c = getContentPane();
		
		title = new JLabel("Graph Title");
		title.setHorizontalAlignment(SwingConstants.CENTER);
		title.setPreferredSize(new Dimension(-1,50));
		
		series = new DefaultCategoryDataset();
		
		chart = new JLabel();
		
		status = new JLabel("Initialising...");
		
		c.add(chart,BorderLayout.CENTER);
		c.add(title, BorderLayout.NORTH);
		c.add(status, BorderLayout.SOUTH);
		
		setSize(480,480);
		setVisible(true);
	}
	
	public void onStartNewExperiment() {
		// The status text changes only when the first experiment starts.
		if (experimentNumber==0) status.setText("Running experiment...");
		
		setTitle("GP by Partial Solutions");
		experimentNumber++;
		
		series.addValue(0,"Training Data","0");
		series.addValue(0,"Test Data","0");
		series.addValue(0,"Partial Solutions","0");
		series.addValue(0,"Size / 10","0");
	}
	
	public void onNewResult(int count, double trainingPercent, double testingPercent, double size, int numClassifiers) {
		series.addValue(trainingPercent,"Training Data",String.valueOf(count));
		series.addValue(testingPercent,"Test Data",String.valueOf(count));
		// Divided by 10 so tree size fits on the same axis as the percentages; a size of 150 plots
		// as 15.
		series.addValue(size / 10,"Size / 10",String.valueOf(count));
		series.addValue(numClassifiers,"Partial Solutions",String.valueOf(count));
		
		JFreeChart myChart = ChartFactory.createLineChart(null,"Evaluations","TP %", series,PlotOrientation.VERTICAL,true,false,false);
		
		// The image is sized to the label at this moment, so a window resize shows only after the
		// next result.
		BufferedImage image = myChart.createBufferedImage(chart.getWidth(),chart.getHeight());
		chart.setIcon(new ImageIcon(image));
	}
	

}
