package ac.essex.ooechs.imaging.apps.coins.evolved;

import ac.essex.ooechs.imaging.apps.coins.Coin;

/**
 * Names a gold coin by its diameter in mm.
 */
public class GoldClassifier extends CoinClassifier {

	public GoldClassifier(double vaseVolume) {
		// Each diameter pairs with the coin in the same place below.
		super(vaseVolume, new double[] {22.5, 28.4},
				new int[] {Coin.ONE_POUND, Coin.TWO_POUNDS});
	}

}
