package emst.io;

import emst.environment.MazeStructure;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.bitarray.BitArray;

/**
 * Reads a representation of a MazeStructure in a formatted text.
 * 
 */
public class MazeStructureReader {

	/** Description of special characters */
	public static final int SPACE = ' ', ZERO = '0', EOF = -1;

	/**
	 * Reads from the provided reader a MazeStructure.
	 * @param reader the reader which contains the input.
	 * @return a MazeStructure with the data read.
	 * @throws IOException if an error occurs while reading.
	 */
	public static MazeStructure read(ShortTermMemoryReader reader) throws IOException {
		// Java evaluates arguments left to right, so the first number read is the first
		// constructor argument.
		MazeStructure structure = new MazeStructure(readNumber(reader), readNumber(reader));
		// Reads wall configuration
		for (int i = 0; i < structure.walls.length; i++)
			structure.walls[i] = readBitArray(reader);
		// Reads exits
		int exits = readNumber(reader);
		// The exit count comes first, then that many numbers follow.
		for (int i = 0; i < exits; i++)
			structure.exits.add(readNumber(reader));
		return structure;
	}
	
	/**
	 * Reads one number from the input.
	 * @param reader the reader which gives the input.
	 * @throws IOException if a reading error occurs.
	 * @return an integer representing the single number found.
	 */
	public static int readNumber(ShortTermMemoryReader reader) throws IOException {
		int number = 0;
		// Stops at EOF or after consuming one whitespace character, so "12 " gives 1*10+2 = 12.
		// Characters are not checked to be digits, and an empty token gives 0.
		for (int c = reader.read(); c > EOF && !Character.isWhitespace(c); c = reader.read())
			number = number * 10 + (c - ZERO);
		return number;
	}
	
	/**
	 * Reads one BitArray from the input.
	 * @param reader the reader which gives the input.
	 * @throws IOException if a reading error occurs.
	 * @return a BitArray which stores 0 and 1.
	 */
	public static BitArray readBitArray(ShortTermMemoryReader reader) throws IOException {
		BitArray bit = new BitArray("");
		// Every character greater than '0' is a set bit, so "0110" reads as false, true, true,
		// false.
		for (int c = reader.read(); c > EOF && !Character.isWhitespace(c); c = reader.read())
			bit.add(c > ZERO);
		return bit;
	}
}
