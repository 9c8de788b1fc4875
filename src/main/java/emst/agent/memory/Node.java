package emst.agent.memory;

/**
 * Nodo de un grafo que representa el modelo utilizado para explorar el laberinto.
 */
public class Node
{
    /**
     * Estado de no-explorado.
     */
    public static final int UNEXPLORED = 0;
    
    /**
     * Estado explorado.
     */
    public static final int EXPLORED = 1;
    
    /**
     * Estado en que se encuentra el nodo.
     */
    public int status = UNEXPLORED;
    
    /**
     * Vecinos del nodo, indexados por dirección.
     */
    public Node[] neighbours = new Node[4];
    
    /**
     * Orientación en que se encuentra el nodo anterior.
     */
    public int previous = -1;
}
