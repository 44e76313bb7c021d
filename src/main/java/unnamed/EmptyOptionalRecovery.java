/*
 * Turns any error into an empty Optional, discarding the error itself.
 */
package unnamed;

import java.util.Optional;

public final class EmptyOptionalRecovery implements Function3
{
	@Override
	public final Object apply(final Object o)  
	{
		Throwable error = (Throwable)o;
		return Optional.empty();
	}
}
