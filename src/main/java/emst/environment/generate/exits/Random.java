/*
 * Places exits at cells chosen by the base class's rand(), with no reachability check; init only
 * delegates to the base.
 */
package emst.environment.generate.exits;

import emst.environment.MazeStructure;
import emst.environment.generate.ExitLocator;
import emst.types.Coordinate;

public class Random extends ExitLocator
{

	public Random(int exits) {
		super(exits);
	}

	public void init(final MazeStructure input)
	{
		super.init(input);
	}

	@Override
	protected Coordinate next(MazeStructure structure) {
		return rand();
	}
}
