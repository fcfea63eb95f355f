package ac.essex.ooechs.imaging.apps.coins.evolved;

import ac.essex.ooechs.imaging.shapes.ExtraShapeData;

/**
 * Names a coin of one colour by its size. The vase symbol's volume stands for 20 mm x 20 mm, which
 * turns the coin's mass into a diameter in mm; the coin of the nearest diameter is chosen.
 */
public class CoinClassifier {

	protected static final double VASE_AREA_MM2 = 20 * 20;

	protected double vaseVolume;
	protected double[] diameters;
	protected int[] coins;

	public CoinClassifier(double vaseVolume, double[] diameters, int[] coins) {
		this.vaseVolume = vaseVolume;
		this.diameters = diameters;
		this.coins = coins;
	}

	public int classify(ExtraShapeData data) {
		// A mass equal to vaseVolume gives 400 mm² and a diameter of sqrt(1600 / π), about 22.6
		// mm.
		double areaMM2 = data.shape.getMass() * VASE_AREA_MM2 / vaseVolume;
		double diameter = Math.sqrt(4 * areaMM2 / Math.PI);
		int best = 0;
		for (int i = 1; i < diameters.length; i++) {
			// diameters and coins are matched by position; a tie keeps the earlier one.
			if (Math.abs(diameters[i] - diameter) < Math.abs(diameters[best] - diameter)) best = i;
		}
		return coins[best];
	}

}
