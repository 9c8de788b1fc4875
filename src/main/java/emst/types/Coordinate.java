/*
 * Holds a grid position, ordered by x and then y, with a Euclidean distance.
 */
package emst.types;

public class Coordinate implements Comparable<Coordinate>{
  public int x, y;

  public Coordinate(int x, int y){
      this.x=x;
      this.y=y;
  }
  public int compareTo(Coordinate o){
      if (x!=o.x) return x<o.x ? -1 : 1;
      if (y!=o.y) return y<o.y ? -1 : 1;
      return 0;
  }
  public double dist(Coordinate o){
      // Squares are taken in double, so large differences do not overflow int.
      return Math.sqrt((double)(x-o.x)*(x-o.x)+(double)(y-o.y)*(y-o.y));
  }
}
