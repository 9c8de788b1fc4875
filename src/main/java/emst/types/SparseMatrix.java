/*
 * Stores values by (x, y) in a map of row maps, one row map per x, created on the first set in
 * that row; unset cells read as null.
 */
package emst.types;

import java.util.HashMap;

public class SparseMatrix<T>{
  HashMap<Integer,HashMap<Integer,T>> rows=new HashMap<Integer,HashMap<Integer,T>>();

  public T get(int x, int y){
      HashMap<Integer,T> row=rows.get(x);
      return row==null ? null : row.get(y);
  }
  public void set(int x, int y, T value){
      HashMap<Integer,T> row=rows.get(x);
      if (row==null){
          row=new HashMap<Integer,T>();
          rows.put(x,row);
      }
      row.put(y,value);
  }
}
