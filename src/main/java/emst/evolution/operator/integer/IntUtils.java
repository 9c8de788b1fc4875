/*
 * Splits int arrays into copied parts at cutting points and concatenates parts, so join(divide(p,
 * c...)) rebuilds p.
 */
package emst.evolution.operator.integer;

import java.util.Arrays;

public class IntUtils {
	
	/**
	 * Needs at least one cutting point, ascending and within 0..parent.length; e.g. length 5 cut
	 * at 2,4 gives indexes {0,1},{2,3},{4}.
	 */
	public static int[][] divide(
			int[] parent, 
			int ... cuttingPoints ){
		int size = cuttingPoints.length;
		int parts[][] = new int[size+1][];
		int prev = 0;
		for( int i=0; i<size; i++ ){
			parts[i] = Arrays.copyOfRange(parent, prev, cuttingPoints[i]);
			prev = cuttingPoints[i];
		}
		parts[size] = Arrays.copyOfRange(parent, cuttingPoints[size-1], parent.length);		
		return parts;
	}
	
	public static int[] join(
			int[] ... parts
			){
		int length = 0;
		for( int[] part : parts ) length += part.length;
		int[] result = new int[length];
		int k = 0;
		for( int[] part : parts ){
			System.arraycopy(part, 0, result, k, part.length);
			k += part.length;
		}
		return result;
	}

}
