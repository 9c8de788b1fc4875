// Stands in for the unalcol library (unalcol.types.collection.bitarray.BitArray): written from the emst callers.
package unalcol.types.collection.bitarray;

import java.util.ArrayList;

import unalcol.random.raw.RawGenerator;

/**
 * A growing array of bits.
 */
public class BitArray {
	protected ArrayList<Boolean> bits = new ArrayList<Boolean>();

	/**
	 * n bits, random ones if random is true, all false otherwise
	 */
	public BitArray(int n, boolean random) {
		RawGenerator g = RawGenerator.get(this);
		for (int i = 0; i < n; i++)
			bits.add(random && g.bool(0.5));
	}

	/**
	 * The bits written in the string as '0' and '1' characters
	 */
	public BitArray(String s) {
		for (int i = 0; i < s.length(); i++)
			bits.add(s.charAt(i) == '1');
	}

	public int size() {
		return bits.size();
	}

	public boolean get(int i) {
		return bits.get(i);
	}

	public void set(int i, boolean v) {
		bits.set(i, v);
	}

	/**
	 * Flips the i-th bit
	 */
	public void not(int i) {
		bits.set(i, !bits.get(i));
	}

	/**
	 * Appends one bit at the end
	 */
	public void add(boolean v) {
		bits.add(v);
	}

	/**
	 * Appends the bits of other at the end
	 */
	public void add(BitArray other) {
		bits.addAll(other.bits);
	}

	/**
	 * @return a copy of the bits from start to the end
	 */
	public BitArray subBitArray(int start) {
		return subBitArray(start, size());
	}

	/**
	 * @return a copy of the bits in [start,end)
	 */
	public BitArray subBitArray(int start, int end) {
		BitArray sub = new BitArray("");
		sub.bits.addAll(bits.subList(start, end));
		return sub;
	}

	/**
	 * @return the bits as '0' and '1' characters
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(bits.size());
		for (boolean b : bits)
			sb.append(b ? '1' : '0');
		return sb.toString();
	}
}
