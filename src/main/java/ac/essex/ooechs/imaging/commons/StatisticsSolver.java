package ac.essex.ooechs.imaging.commons;

import java.util.Vector;

import org.jfree.data.xy.XYSeries;

/**
 * Collects values and gives their statistics. A distribution is itself a StatisticsSolver whose
 * values are the frequencies of its bins.
 */
public class StatisticsSolver {

	protected Vector<Double> data;

	// the value at the first bin and the width of a bin, for a distribution
	protected double xStart = 0, xStep = 1;

	public StatisticsSolver() {
		data = new Vector<Double>();
	}

	public StatisticsSolver(int capacity) {
		// Keeps the initial capacity at least 1, so a count below 1 still makes a solver.
		data = new Vector<Double>(Math.max(capacity, 1));
	}

	public void addData(double value) {
		data.add(value);
	}

	public double getMean() {
		double total = 0;
		for (double d : data) total += d;
		// No data gives 0 rather than NaN.
		return data.isEmpty() ? 0 : total / data.size();
	}

	public float getMin() {
		double min = Double.MAX_VALUE;
		for (double d : data) min = Math.min(min, d);
		// With no data this is positive infinity, since Double.MAX_VALUE overflows a float.
		return (float) min;
	}

	public float getMax() {
		double max = -Double.MAX_VALUE;
		for (double d : data) max = Math.max(max, d);
		return (float) max;
	}

	/**
	 * Counts the values in each of steps equal bins between min and max; a value outside the
	 * range is left out.
	 */
	public StatisticsSolver getDistribution(float min, float max, int steps) {
		double[] counts = new double[steps];
		// 0 to 10 in 5 steps gives a step of 2. A value of 3 falls in bin 1, and 10 itself would
		// be bin 5, so it is clamped into the last bin.
		double step = (max - min) / steps;
		for (double d : data) {
			if (d < min || d > max) continue;
			// With min equal to max, every kept value goes into bin 0.
			int bin = step > 0 ? (int) ((d - min) / step) : 0;
			counts[Math.min(bin, steps - 1)]++;
		}
		StatisticsSolver distribution = new StatisticsSolver(steps);
		for (double c : counts) distribution.addData(c);
		distribution.xStart = min;
		distribution.xStep = step;
		return distribution;
	}

	/**
	 * The fraction of this distribution's frequencies that the other distribution's bins also
	 * hold: 0 when they don't overlap, 1 when the other covers this one.
	 */
	public double getDistributionOverlapWith(StatisticsSolver other) {
		double overlap = 0, total = 0;
		for (int i = 0; i < data.size(); i++) {
			double mine = data.elementAt(i);
			total += mine;
			if (i < other.data.size()) overlap += Math.min(mine, other.data.elementAt(i));
		}
		// Bins are matched by index, so both distributions should share min, max and steps; bins
		// past the other's end add nothing.
		return total == 0 ? 0 : overlap / total;
	}

	public XYSeries getXYSeries(String name) {
		XYSeries series = new XYSeries(name);
		for (int i = 0; i < data.size(); i++) series.add(xStart + i * xStep, data.elementAt(i));
		return series;
	}

}
