package ac.essex.ooechs.imaging.apps.coins.evolved;

import ac.essex.ooechs.imaging.apps.coins.Coin;

/**
 * Names a copper coin by its diameter in mm.
 */
public class CopperClassifier extends CoinClassifier {

	public CopperClassifier(double vaseVolume) {
		// Each diameter pairs with the coin in the same place below.
		super(vaseVolume, new double[] {20.3, 25.9},
				new int[] {Coin.ONE_PENNY, Coin.TWO_PENCE});
	}

}
