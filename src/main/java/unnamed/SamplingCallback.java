package unnamed;

import com.google.android.libraries.youtube.logging.sampling.LogSamplerImpl;
import java.util.function.Consumer;

/**
 * Configures the native log sampler with each sampling config (as bytes) that arrives.
 */
public final class SamplingCallback implements Consumer {
    public final LogSamplerImpl sampler;

    public SamplingCallback(LogSamplerImpl sampler) {
        this.sampler = sampler;
    }

    @Override
    public void accept(Object config) {
        LogSamplerImpl.configureLogSampler((byte[]) config);
    }
}
