// Stands in for the unalcol library (unalcol.agents.Action), which no package registry serves.
package unalcol.agents;

/** An action an agent asks its environment to perform, named by its code. */
public class Action {
	protected String code;

	public Action(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
