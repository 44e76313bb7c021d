/*
 * Builds a PlaybackSampler, choosing between two constructors by a backend flag. When the flag is
 * set, the sampler receives the config supplier itself. Otherwise the interval and enabled switch
 * are read once from the supplier's current player settings.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class SamplerFactory implements Factory
{
	private final ComponentProvider clockProvider;

	private final ComponentProvider supplierProvider;
	private final ComponentProvider flagsProvider;

	public SamplerFactory(ComponentProvider clockProvider, ComponentProvider supplierProvider, ComponentProvider flagsProvider)
	{
		this.clockProvider = clockProvider;
		this.supplierProvider = supplierProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public final Object get()
	{
		Clock3 clock = (Clock3) this.clockProvider.get();
		PlayerConfigModel.PlayerConfigSupplier supplierProviderValue = (PlayerConfigModel.PlayerConfigSupplier) this.supplierProvider.get();
		ComponentProvider flagsProvider = ((ProviderHolder2) this.flagsProvider).delegate;
		// An unset backend delegate throws at once, before the flag is checked.
		if (flagsProvider == null)
		{
			throw new IllegalStateException();
		}
		Backend backend = (Backend) flagsProvider.get();
		int j = BackendConstants.DEFAULT_FLAGS;
		PlaybackSampler sampler;
		if (backend.isSet(1073830526))
		{
			sampler = new PlaybackSampler(clock, supplierProviderValue);
		}
		else
		{
			PlayerConfigProto m = supplierProviderValue.get().settings;
			PlaybackFlags2 f = m.playbackFlags;
			float interval;
			// A zero interval counts as unset, so 0.0 gives 5.0 and 2.5 stays 2.5; a missing
			// playbackFlags message reads as DEFAULT_INSTANCE.
			if ((f == null ? PlaybackFlags2.DEFAULT_INSTANCE : f).samplerIntervalSeconds != 0.0F)
			{
				f = m.playbackFlags;
				interval = (f == null ? PlaybackFlags2.DEFAULT_INSTANCE : f).samplerIntervalSeconds;
			}
			else
			{
				// Five seconds when no interval is configured
				interval = 5.0F;
			}
			f = m.playbackFlags;
			PlaybackFlags2 at = f == null ? PlaybackFlags2.DEFAULT_INSTANCE : f;
			// The float interval is widened to double for the constructor.
			double d = interval;
			boolean enabled = at.samplerEnabled;
			sampler = new PlaybackSampler(clock, d, enabled);
		}
		return sampler;
	}
}
