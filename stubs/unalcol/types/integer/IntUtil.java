// Stands in for the unalcol library (unalcol.types.integer.IntUtil): written from the emst callers.
package unalcol.types.integer;

/**
 * Utilities on integers.
 */
public class IntUtil {
	/**
	 * @return the number of bits needed to write n in binary (0 for n = 0)
	 */
	public static int getBitsNumber(int n) {
		int bits = 0;
		while (n > 0) {
			n >>= 1;
			bits++;
		}
		return bits;
	}
}
