/*
 * Forwards an Optional result to the controller's handlePlayerOptional, together with the force
 * flag fixed at construction.
 */
package unnamed;

import java.util.Optional;

public final class OptionalForceMapper implements Function3
{
	public final PlaybackDataLoader owner;
	public final boolean force;
	
	public OptionalForceMapper(final PlaybackDataLoader owner, final boolean force)
	{
		this.owner = owner;
		this.force = force;
	}
	
	@Override
	public final Object apply(final Object o) 
	{
		return owner.handlePlayerOptional((Optional)o, force);
	}
}
