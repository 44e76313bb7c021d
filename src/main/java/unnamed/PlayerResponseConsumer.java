/*
 * Stores a player response on the controller and then hands that same stored response to
 * onPlayerResponseLoaded; an argument that is not a PlayerResponseModel fails at the cast.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseConsumer implements Scheduler2
{
	public final PlaybackDataLoader owner;
	
	public PlayerResponseConsumer(final PlaybackDataLoader owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void accept(final Object o) 
	{
		this.owner.playerResponse = (PlayerResponseModel)o;
		this.owner.onPlayerResponseLoaded(owner.playerResponse);
	}
}
