// Stands in for the unalcol library (unalcol.types.real.matrix.DoubleMatrixUtil): written from the emst callers.
package unalcol.types.real.matrix;

import unalcol.types.real.Statistics;
import unalcol.types.real.array.DoubleArray;

/**
 * Utilities on matrices of doubles.
 */
public class DoubleMatrixUtil {
	/**
	 * @param by_row true for the statistics of each row, false for those of each column
	 * @return one Statistics a row or a column of the matrix
	 */
	public static Statistics[] statistics(double[][] x, boolean by_row) {
		if (by_row) {
			Statistics[] s = new Statistics[x.length];
			for (int i = 0; i < x.length; i++)
				s[i] = DoubleArray.statistics_with_median(x[i]);
			return s;
		}
		int m = (x.length > 0) ? x[0].length : 0;
		Statistics[] s = new Statistics[m];
		for (int j = 0; j < m; j++) {
			double[] column = new double[x.length];
			for (int i = 0; i < x.length; i++)
				column[i] = x[i][j];
			s[j] = DoubleArray.statistics_with_median(column);
		}
		return s;
	}
}
