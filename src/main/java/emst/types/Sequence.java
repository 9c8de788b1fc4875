/*
 * Keeps an ordered, iterable list of elements that can be spliced, sliced and cloned. Slices are
 * copied into new sequences, and clone also clones every Cloneable element.
 */
package emst.types;

import java.util.ArrayList;
import java.util.Iterator;

public class Sequence<T> implements Iterable<T>, Cloneable{
  ArrayList<T> elements=new ArrayList<T>();

  public Sequence(){
  }
  public Sequence(T element){
      elements.add(element);
  }
  public void add(T element){
      elements.add(element);
  }
  public void add(Sequence<T> other){
      elements.addAll(other.elements);
  }
  public T get(int index){
      return elements.get(index);
  }
  public void set(int index, T element){
      elements.set(index,element);
  }
  public T remove(int index){
      return elements.remove(index);
  }
  /** Puts the elements of other in place of the element at index */
  public void replace(int index, Sequence<T> other){
      // Removing first and then inserting at the same index puts other's elements where the old
      // one was; e.g. [a,b,c] with replace(1,[x,y]) gives [a,x,y,c].
      elements.remove(index);
      elements.addAll(index,other.elements);
  }
  public boolean isEmpty(){
      return elements.isEmpty();
  }
  public int size(){
      return elements.size();
  }
  public Sequence<T> subSequence(int from){
      return subSequence(from,elements.size());
  }
  public Sequence<T> subSequence(int from, int to){
      Sequence<T> s=new Sequence<T>();
      // subList is only a view, so addAll copies the range and the result does not share this
      // list.
      s.elements.addAll(elements.subList(from,to));
      return s;
  }
  /** Copies the sequence and its cloneable elements (a mutated copy must leave this one as it is) */
  @SuppressWarnings("unchecked")
  public Sequence<T> clone(){
      Sequence<T> s=new Sequence<T>();
      for (T e : elements){
          if (e instanceof Cloneable){
              try{
                  // Cloneable declares no public clone, so the method is found by reflection; any
                  // failure is rethrown as a RuntimeException.
                  e=(T) e.getClass().getMethod("clone").invoke(e);
              }catch(Exception ex){
                  throw new RuntimeException(ex);
              }
          }
          // Elements that are not Cloneable are shared with this sequence.
          s.elements.add(e);
      }
      return s;
  }
  public Iterator<T> iterator(){
      return elements.iterator();
  }
  public String toString(){
      String s="";
      for (int i=0;i<elements.size();i++){
          if (i>0) s+=" ";
          // Elements are separated by single spaces.
          s+=elements.get(i);
      }
      return s;
  }
}
