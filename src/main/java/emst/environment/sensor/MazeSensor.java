package emst.environment.sensor;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.Sensor;

import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.agents.simulate.Environment;
import unalcol.agents.simulate.SimulatedAgent;

/**
 * Permite al agente percibir detalles de la estructura del laberinto.
 */
public class MazeSensor implements Sensor {
	//Define las direcciones en los que el agente es capaz de moverse en el entorno
	public static final String[] dirs = new String[]{"front", "right", "back", "left"};
	//Define si ya se ha llegado a la salida del entorno
	public static final String EXIT = "exit";
	
	//variables que representan las direcciones en el entorno
	public static final int FRONT = 0;
	public static final int RIGHT = 1;
	public static final int BACK = 2;
	public static final int LEFT = 3;

	//Método que recibe un agente, lo asigna al SimulatedAgent agent y recibe la estructura del laberinto para el entorno
	@Override
	public Percept sense(Agent agent, Environment environment) {
		Percept prcpt = new Percept();
		//senseMazeStructure encargado de sensar la estructura del laberinto
		senseMazeStructure(prcpt, (SimulatedAgent)agent, ((Maze)environment).getStructure());
		return prcpt;
	}
	
	//Este método se encarga de detectar si desde la posición y la dirección en las que se 
	//encuentra el agente actualmente puede continuar moviendose o no, y permite asignar a la 
	//percepción un atributo con la información sobre el entorno posible.
	public void senseMazeStructure(Percept prcpt, SimulatedAgent agent, MazeStructure structure){
		//location almacena la información sobre la posición y dirección del agente sobre el entorno. 
		AgentLocation location = (AgentLocation)agent.getAttribute("location");
		/*Con este for se consulta, para cada dirección relativa a la del agente, si la 
		 * estructura permite avanzar; esa información se guarda en la prcpt que recibe el agente.
		 */
		for(int d=0; d<4; d++){
			prcpt.setAttribute(dirs[d], structure.isClear(location.x, location.y, (location.dir+d)%4));
		}
		prcpt.setAttribute(EXIT, structure.isExit(location.x, location.y));
	}
	
	//Define el entero que la clase reconoce como direccion para el laberinto
	public static String getDirection(int direction){
		return dirs[direction];
	}
	
}
