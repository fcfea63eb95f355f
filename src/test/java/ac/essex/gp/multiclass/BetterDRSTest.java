/*
 * Checks that BetterDRS turns raw program outputs into classes by thresholds learned from sample
 * outputs.
 */
package ac.essex.gp.multiclass;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BetterDRSTest {

	@Test
	public void mapsEachRangeToItsClass() {
		BetterDRS drs = new BetterDRS();
		// With no results and no thresholds, any output gives class 0.
		assertEquals(0, drs.getClassFromOutput(1));
		// class 1 below 10, class 2 from 20 to 24 with one stray class 3 at 22, class 3 above 30
		double[] outputs = {1, 2, 3, 4, 5, 20, 21, 22, 23, 24, 31, 32, 33, 34, 35};
		int[] classes = {1, 1, 1, 1, 1, 2, 2, 3, 2, 2, 3, 3, 3, 3, 3};
		// Results go in in reverse order, so the test does not depend on sorted input.
		for (int i = outputs.length - 1; i >= 0; i--) drs.addResult(outputs[i], classes[i]);
		drs.calculateThresholds();
		assertEquals(1, drs.getClassFromOutput(-100));
		assertEquals(1, drs.getClassFromOutput(12.4));
		// The boundary sits at 12.5, halfway between 5 and 20; the next one, 27.5, is halfway
		// between 24 and 31.
		assertEquals(2, drs.getClassFromOutput(12.5));
		assertEquals(2, drs.getClassFromOutput(22));
		assertEquals(3, drs.getClassFromOutput(27.5));
		assertEquals(3, drs.getClassFromOutput(1000));
	}

}
