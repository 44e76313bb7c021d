/*
 * Stores a player response on the controller and clears its experimentEnabled flag unless a
 * boolean experiment entry is present and true. It then calls postReady unless refreshOnly is set.
 * The steps match PlayerResponseAcceptor.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Map;

import java.util.Collections;

public final class RefreshingPlayerResponseAcceptor implements Scheduler2
{
	public final PlaybackDataLoader owner;
	public final boolean refreshOnly;

	public RefreshingPlayerResponseAcceptor(final PlaybackDataLoader owner, final boolean refreshOnly)
	{
		this.owner = owner;
		this.refreshOnly = refreshOnly;
	}

	@Override
	public final void accept(final Object o) 
	{
		PlaybackDataLoader owner = this.owner;
		// The response is assigned first, so it stays on the controller even when the ready signal
		// is skipped.
		owner.playerResponse = (PlayerResponseModel)o;
	    ExperimentStatus playbackContext = owner.host.playbackContext;
	    if (playbackContext.version + 148 >= 0) 
	    {
	        boolean enabled = ExperimentFlags.INSTANCE.enabled;
	    }
	    boolean enabled = ExperimentFlags.INSTANCE.enabled;
	    ClientContext experiments = playbackContext.clientContext;
	    if (experiments != null) 
	    {
		    // ExperimentConfig.DEFAULT stands in when the flags carry no config.
		    ExperimentConfig config = experiments.getSettings().experimentConfig;
		    if (config == null) {
		    	config = ExperimentConfig.DEFAULT;
		    }
		    config.getClass();
		    Map<Long, ConfigValue> values = 
		    		Collections.unmodifiableMap(
		    				config.values);
		    ConfigValue efConfigValue = (
		    		ConfigValue)(
		    		values.get(Long.valueOf(45653755L)));
		    // expbool becomes true only for an entry of type 1 whose value is true; a missing
		    // entry or another type leaves it false, and the flag is cleared.
		    boolean expbool = false;
		    if (efConfigValue != null)
		    	if (efConfigValue.valueCase == 1)
		    		expbool = 
		    		((Boolean)efConfigValue.value)
		    		.booleanValue(); 
		    if (!expbool) {
		    	owner.experimentEnabled = false;
		    }
	    } else {
	    	// With no experiment access at all, the flag is cleared as well.
	    	owner.experimentEnabled = false;
	    } 
		    
	    // Refresh-only mode updates the response without a ready signal.
	    if (!this.refreshOnly)
	    	owner.postReady();
	     
	}
}
