/*
 * Drives a maze-walking agent: each act call reads the four wall flags and the energy, grows a
 * graph of junction cells joined by corridor lengths, and returns a relative turn (0 ahead, 1
 * right, 2 back, 3 left) or -1. Position is tracked in currentPos from the chosen direction and
 * dx/dy, since act receives no coordinates. While exploring it picks a random unexplored exit;
 * when none remains it asks the graph for a route to a reachable node with most energy left and
 * unexplored exits, then replays that route one digit per later call through targetPath.
 */
package emst.agent.buda;

import emst.types.Pair;

import java.util.ArrayList;
import java.util.Collections;

public class Buda extends TeseoEaterAgentProgram {	
	/**
	 * Offsets indexed by absolute direction; y grows southwards, so NORTH is dy -1.
	 */
	int[] dx={0,1,0,-1};
	int[] dy={-1,0,1,0};
	int NORTH=0;
	int EAST=1;
	int SOUTH=2;
	int WEST=3;
	Graph lab;
	/**
	 * Junction last left and the absolute direction it was left by, used as the far end and slot
	 * of the next edge.
	 */
	Pair<Node,Integer> lastNode;
	Point currentPos;
	/**
	 * Pending route as absolute direction digits, consumed one per junction reached; null when not
	 * following a route.
	 */
	String targetPath;
	int direction;
	int lastEnergy=-1;
	boolean onRisk;

	public Buda() {
		init();
	}

	@Override
	public void init() {
		super.init();
		lastNode=null;
		direction=NORTH;
		lab=new Graph();
		currentPos=new Point(0,0,0);
		onRisk=false;
	}

	@Override
	public int act(boolean F, boolean R, boolean B, boolean L, boolean G,
			boolean S, int E) {
		if (G) return -1;
		// Masking with MAXE-1 wraps the heading the same way every turn below does.
		direction&=Node.MAXE-1;
		int x=currentPos.x;int y=currentPos.y;int dist=currentPos.d;
		Node node=lab.getNode(x, y);
		int type=Node.NORMAL;
		if (node!=null) type=node.type;
		boolean isNode=isNode(F,R,L,B,type);
				
		// Route following: at a junction take the next digit and turn to it; between junctions
		// follow the corridor preferring ahead, right, left, then back.
		if (targetPath!=null) {
			if (targetPath.length()==0 && node!=null){
				targetPath=null;
				return -1;
			}
			int t=-1;
			if (node!=null){
				int d=targetPath.charAt(0)-'0';
				// Absolute to relative turn, e.g. facing EAST (1) with digit 0 gives -1, wrapped
				// to 3, a left turn.
				t=d-direction;
				if (t<0) t+=Node.MAXE;
				direction=d;
				targetPath=targetPath.substring(1);
				currentPos=new Point(x+dx[d], y+dy[d],1);
				lastNode=new Pair<Node, Integer>(node,direction);
			}else{
				if (!F){
					t=0;
				}else if (!R){
					t=1;
				}else if (!L){
					t=3;
				}else if (!B){
					t=2;
				}
				direction=(direction+t)&(Node.MAXE-1);
				currentPos=new Point(x+dx[direction], y+dy[direction],0);
			}
			return t;
		}
		
		// First visit to a junction: record it and lock the walled sides.
		if (isNode && node==null){
			node=new Node(x,y,type);
			lab.addNode(node);
			lock(node, F, R, L, B, direction);
		}
		
		// An edge is added, or replaced by a shorter one, only when no edge exists (edgeDist gives
		// MAX_VALUE) or the walked distance is smaller; the near end uses the reverse of the
		// heading.
		if (node!=null && lastNode!=null && node.compareTo(lastNode.first)!=0 && (Graph.edgeDist(node, lastNode.first)>dist && dist>0)){
			Graph.addEdge(lastNode.first,node,dist,lastNode.second,(direction+2)&(Node.MAXE-1));
		}
		
		if (node!=null) dist=0;
		// A corridor cell gets a temporary node so the search can start here; it is detached at
		// the end of this call.
		if (!isNode){
			node=new Node(x,y,Node.NORMAL);
			lock(node, F, R, L, B, direction);
			lab.addNode(node);
			if (lastNode!=null && node.compareTo(lastNode.first)!=0 && (Graph.edgeDist(node, lastNode.first)>dist && dist>0)){
				Graph.addEdge(lastNode.first,node,dist,lastNode.second,(direction+2)&(Node.MAXE-1));
			}
			
		}

		
		Pair<String,String> minPaths=lab.getMaxNode(node,E);
		
		// make a move
		int t=makeMove(node,isNode,E,dist);
		// -1 from makeMove means no unexplored exit here, so head for the best node found by
		// getMaxNode.
		if (t==-1) targetPath=minPaths.first;
		if (targetPath!=null) {
			// An empty route means no reachable node with energy left and unexplored exits.
			if (targetPath.length()==0) return -1;
			int d=targetPath.charAt(0)-'0';
			targetPath=targetPath.substring(1);
			t=d-direction;
			if (t<0) t+=Node.MAXE;
			direction=d;
			currentPos=new Point(x+dx[d], y+dy[d],0);
		}
		if (!isNode) lab.remove(node);
		return t;
	}

	int makeMove(Node from, boolean isNode, int E, int dist){
		int t=-1;int d=direction;
		ArrayList<Integer> possible=new ArrayList<Integer>();
		if (from.unexplored(d, E)){
			possible.add(0);
		}
		if (from.unexplored((d+1)&(Node.MAXE-1), E)){
			possible.add(1);
		}
		if (from.unexplored((d+3)&(Node.MAXE-1), E)){
			possible.add(3);
		}
		if (from.unexplored((d+2)&(Node.MAXE-1), E)){
			possible.add(2);
		}
		// A dead end locks the exit of the last junction that led here.
		if (possible.isEmpty()){
			if (lastNode!=null) lastNode.first.lock(lastNode.second);
		}
		// Random choice among the unexplored exits.
		Collections.shuffle(possible);
		if (possible.size()>0){
			t=move(from, isNode, possible.get(0), currentPos, dist, E);
		}
		return t;
	}
	
	int move(Node from, boolean isNode, int t, Point p, int dist, int E){
		direction=(direction+t)&(Node.MAXE-1);
		// Records the energy at which this exit was tried, read back through unexplored.
		from.maxEnergy[direction]=E;
		currentPos=new Point(p.x+dx[direction], p.y+dy[direction],dist+1);
		if (isNode) lastNode=new Pair<Node, Integer>(from,direction);
		return t;
	}
	
	/**
	 * Maps each walled relative side to its absolute slot, e.g. facing SOUTH (2) a wall on the
	 * right locks slot 3.
	 */
	void lock(Node n, boolean F, boolean R, boolean L, boolean B, int d){
		if (F) n.lock((d+0)&(Node.MAXE-1));
		if (R) n.lock((d+1)&(Node.MAXE-1));
		if (L) n.lock((d+3)&(Node.MAXE-1));
		if (B) n.lock((d+2)&(Node.MAXE-1));
	}
	
	boolean isNode(boolean F, boolean R, boolean L, boolean B,int t){
		int cnt=0;
		if (!F) cnt++;if (!R) cnt++;if (!L) cnt++;if (!B) cnt++;
		// More than two open sides, or a FOOT/BFOOT cell, counts as a junction.
		if (cnt>2 || t==Node.FOOT || t==Node.BFOOT)return true;
		return false;
	}
	
	/**
	 * d is the count of steps since the last junction.
	 */
	class Point{
		int x;int y;int d;
		public Point (int xx, int yy,int dd){
			x=xx;y=yy;d=dd;
		}
	}
}
