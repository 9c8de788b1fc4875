/*
 * Splits a BitArray at ascending cut points into consecutive pieces and concatenates pieces back
 * into one BitArray, the two steps the binary insertion crossover uses to swap segments.
 */
package emst.evolution.operator.binary;

import unalcol.clone.Clone;
import unalcol.types.collection.bitarray.BitArray;

public class BinaryUtils {
	
	public static BitArray[] divide(
			BitArray parent, 
			int ... cuttingPoints ){
		int size = cuttingPoints.length;
		BitArray parts[] = new BitArray[size+1];
		int prev = 0;
		for( int i=0; i<size; i++ ){
			parts[i] = parent.subBitArray(prev, cuttingPoints[i]);
			prev = cuttingPoints[i];
		}
		// The last piece runs from the final cut point to the end, so divide needs at least one
		// cut point.
		parts[size] = parent.subBitArray(cuttingPoints[size-1]);		
		return parts;
	}
	
	public static BitArray join(
			BitArray ... parts
			){
		BitArray result = (BitArray) Clone.create(parts[0]);
		for( int i=1; i<parts.length; i++ ){
			result.add(parts[i]);
		}
		return result;
	}

}
