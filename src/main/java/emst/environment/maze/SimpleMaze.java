package emst.environment.maze;

import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.actuator.Advance;
import emst.environment.actuator.Die;
import emst.environment.actuator.NoOperate;
import emst.environment.actuator.Rotate;
import emst.environment.actuator.TurnLeft;
import emst.environment.actuator.TurnRight;
import emst.environment.sensor.MazeSensor;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

/**
 * Permite modelar un conjunto de laberintos con breeve información relacionada con el
 * laberinto.
 */
public class SimpleMaze extends Maze {
	//Constructor basado en un agente con una estructura que le permite percibir.
	public SimpleMaze(Agent agent, MazeStructure structure) {
		super(agent, structure, new MazeSensor());
		//Adiciona las acciones que permiten modificar el entorno o las caracteristicas de un agente
		addSimpleMazeActuators();
	}
	//Constructor basado en varios agentes con una estructura que le permite percibir.
	public SimpleMaze(Vector<Agent> agents, MazeStructure structure) {
		super(agents, structure, new MazeSensor());
		//Adiciona las acciones que permiten modificar el entorno o las caracteristicas de un agente
		addSimpleMazeActuators();
	}
	//Método que define  las acciones posibles de los agentes y agrega toda esta información al entorno
	public void addSimpleMazeActuators() {
		//La acción idle le indica al agente que no debe realizar ninguna acción 
		//sobre el entorno y las caracteristicas del mismo
		addActuator(new NoOperate());
		
		//Acción que representa la muerte del agente
		addActuator(new Die());
		
		//Acción que le indica al agente que debe avanzar una posición hacia el frente(sobre el entorno)
		addActuator(new Advance());
		
		//Acción que le indica al agente que debe rotar(sobre el entorno)
		addActuator(new Rotate());
		
		//Acción que le indica al agente que debe girar a la derecha(sobre el entorno)
		addActuator(new TurnRight());
		
		//Acción que le indica al agente que debe girar a la izquierda(sobre el entorno)
		addActuator(new TurnLeft());
	}
}
