/*
 * Stores a loaded player response on the controller. It then clears the controller's
 * experimentEnabled flag unless a boolean experiment entry is present and true. Finally it signals
 * readiness unless refreshOnly is set. This code only ever clears the flag, never sets it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Map;

import java.util.Collections;

public final class PlayerResponseAcceptor implements Scheduler2
{
	public final PlaybackDataLoader owner;
	public final boolean refreshOnly;

	public PlayerResponseAcceptor(final PlaybackDataLoader owner, boolean refreshOnly)
	{
		this.owner = owner;
		this.refreshOnly = refreshOnly;
	}

	@Override
	public final void accept(final Object o) 
	{
		PlaybackDataLoader owner = this.owner;
	    // The response is stored before any checks, so it is kept even when the flag is cleared or
	    // postReady is skipped.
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
	    	// A missing experiment config falls back to ExperimentConfig.DEFAULT.
	    	ExperimentConfig config = experiments.getSettings().experimentConfig;
	    	if (config == null) {
	    		config = ExperimentConfig.DEFAULT;
	    	}
	    	config.getClass();
	    	Map<Long, ConfigValue> values = Collections
	    			.unmodifiableMap(config.values);
	    	ConfigValue efConfigValue = (ConfigValue)(
	    			values.get(45653755L));
	    	// The flag is left as it was only when the entry exists, has type 1 and holds a true
	    	// Boolean; a missing entry, another type or false clears it.
	    	boolean expbool = efConfigValue != null && 
	    			efConfigValue.valueCase == 1 ? ((Boolean)efConfigValue.value)
	    					.booleanValue() : false;
	    	if (!expbool)
	    		owner.experimentEnabled = false;
	    } else {
	    	owner.experimentEnabled = false;
	    }
	    // refreshOnly suppresses postReady, so a refresh updates the stored response without a
	    // ready signal.
	    if (!refreshOnly)
	    	owner.postReady();
	}
}
