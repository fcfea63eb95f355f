/*
 * Feeds two results to Graph after starting an experiment, then checks the chart's dataset and
 * image, disposing the window in finally.
 */
package ac.essex.ooechs.imaging.gp.problems.classification.icvs08.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class GraphTest {

	@Test
	public void chartsEachResult() {
		Graph graph = new Graph();
		try {
			graph.onStartNewExperiment();
			graph.onNewResult(100, 80, 70, 250, 3);
			graph.onNewResult(200, 90, 75, 300, 4);
			assertEquals(3, graph.series.getColumnCount());
			// 25 is 250 / 10, so the fourth argument is plotted divided by ten, under the key of
			// the first.
			assertEquals(25.0, graph.series.getValue("Size / 10", "100").doubleValue(), 0);
			assertNotNull(graph.chart.getIcon());
		} finally {
			graph.dispose();
		}
	}

}
