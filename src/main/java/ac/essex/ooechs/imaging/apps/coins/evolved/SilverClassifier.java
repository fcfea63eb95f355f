package ac.essex.ooechs.imaging.apps.coins.evolved;

import ac.essex.ooechs.imaging.apps.coins.Coin;

/**
 * Names a silver coin by its diameter in mm.
 */
public class SilverClassifier extends CoinClassifier {

	public SilverClassifier(double vaseVolume) {
		// The diameters needn't be sorted, since each pairs with the coin in the same place.
		super(vaseVolume, new double[] {18.0, 24.5, 21.4, 27.3},
				new int[] {Coin.FIVE_PENCE, Coin.TEN_PENCE, Coin.TWENTY_PENCE, Coin.FIFTY_PENCE});
	}

}
