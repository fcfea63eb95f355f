package ac.essex.ooechs.imaging.apps.coins;

/**
 * Defines the static Coin class used for evolved Automatic Money Counter as key to returning values for each coin image id
 * can also return value of coin from each coin image id 
 * 
 */

public class Coin {

	/**
	 * Coin ids run from 5 to 12; ids 2, 3 and 4 name the colour classes the segmenter produces, so
	 * the ranges must stay apart.
	 */
	public static final int TWO_PENCE = 5;
	public static final int ONE_PENNY = 6;
	public static final int FIVE_PENCE = 7;
	public static final int TEN_PENCE = 8;
	public static final int TWENTY_PENCE = 9;
	public static final int FIFTY_PENCE = 10;
	public static final int ONE_POUND = 11;
	public static final int TWO_POUNDS = 12;

	public static String getName(int id) {
		switch(id) {
			case TWO_PENCE: 		return "2p";
			case ONE_PENNY: 		return "1p";
			case FIVE_PENCE: 		return "5p";
			case TEN_PENCE: 		return "10p";
			case TWENTY_PENCE: 		return "20p";
			case FIFTY_PENCE: 		return "50p";
			case ONE_POUND:			return "£1";
			case TWO_POUNDS: 		return "£2";
			case 2:					return "Gold";
			case 3:					return "Silver";
			case 4:					return "Copper";
			case 40: 				return "Round";
			case 50: 				return "Hexagonal";
		}
		return "Unknown";
	}

	/**
	 * Value is in pence; colour classes and any other id give 0, so they add nothing to a total.
	 */
	public static int getValue(int id) {
		switch(id) {
			case TWO_PENCE: 		return 2;
			case ONE_PENNY: 		return 1;
			case FIVE_PENCE: 		return 5;
			case TEN_PENCE: 		return 10;
			case TWENTY_PENCE: 		return 20;
			case FIFTY_PENCE: 		return 50;
			case ONE_POUND:			return 100;
			case TWO_POUNDS: 		return 200;
		}
		return 0;
	}

}
