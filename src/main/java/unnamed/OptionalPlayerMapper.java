/*
 * Passes an Optional player result to the controller's handlePlayerOptional, along with the force
 * flag set at construction; the steps match OptionalForceMapper.
 */
package unnamed;

import java.util.Optional;

public final class OptionalPlayerMapper implements Function3
{
	public final PlaybackDataLoader owner;
	public final boolean force;
	
	public OptionalPlayerMapper(final PlaybackDataLoader owner, final boolean force)
	{
		this.owner = owner;
		this.force = force;
	}
	
	@Override
	public final Object apply(final Object o) 
	{
		return this.owner.handlePlayerOptional((Optional)o, this.force);
	}
}
