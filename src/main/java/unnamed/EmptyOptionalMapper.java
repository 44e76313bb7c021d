/*
 * Maps any error to an empty Optional, turning a failure into an absent result.
 */
package unnamed;

import java.util.Optional;

public final class EmptyOptionalMapper implements Function3
{
	@Override
	public final Object apply(final Object o) 
	{
		Throwable error = (Throwable)o;
		return Optional.empty();
	}
}
