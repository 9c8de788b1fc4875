// Stands in for the unalcol library (unalcol.types.collection.bitarray.BitArrayConverter): written from the emst callers.
package unalcol.types.collection.bitarray;

/**
 * Numbers written in bit arrays.
 */
public class BitArrayConverter {
	/**
	 * @return the number written, most significant bit first, in the bits [start, start+n) of the array
	 */
	public static int getNumber(BitArray array, int start, int n) {
		int number = 0;
		for (int i = start; i < start + n; i++)
			number = 2 * number + (array.get(i) ? 1 : 0);
		return number;
	}
}
