/*
 * Mutable pair ordered by its first component, then its second. A null argument or a null field
 * sorts low.
 */
package emst.types;

public class Pair<A,B> implements Comparable{
  public A first; public B second;

  public Pair (A x,B y){
      first=x;
      second=y;
  }
  public int compareTo(Object ox){
      if (ox==null) return 1;
      Pair o= (Pair) ox;
      if (first ==null) return -1;
      // Both components must be mutually Comparable, or the casts throw ClassCastException.
      int r = ((Comparable) first).compareTo(o.first);
      if (r<0) return -1;
      if (r>0) return 1;
      if (second==null) return -1;
      return ((Comparable) second).compareTo(o.second);
  }
}
