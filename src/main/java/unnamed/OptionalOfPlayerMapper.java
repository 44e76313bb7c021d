/*
 * Wraps a player response in a present Optional; Optional.of throws NullPointerException for a
 * null response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public final class OptionalOfPlayerMapper implements Function3 
{
	@Override
	public final Object apply(final Object playerResponseModel) 
	{
		return Optional.of(
			(PlayerResponseModel)playerResponseModel);
	}
}
