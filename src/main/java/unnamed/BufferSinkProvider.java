/*
 * Returns the injected BufferSink after reserving capacity equal to the bitrate config's rate
 * times its channel count. The config comes from experimentValues.cachedConfig when that is set.
 * Otherwise the call blocks for the first value from the config stream.
 */
package unnamed;

public final class BufferSinkProvider implements Factory {
    private final Provider2 experimentValuesProvider;
    private final Provider2 bufferSinkProvider;

    public BufferSinkProvider(Provider2 experimentValuesProvider, Provider2 bufferSinkProvider) {
        this.experimentValuesProvider = experimentValuesProvider;
        this.bufferSinkProvider = bufferSinkProvider;
    }


    @Override
    public final Object get() {
        ExperimentValues experimentValues = (ExperimentValues) experimentValuesProvider.get();
        BufferSink buffer = ((BufferSink) bufferSinkProvider.get());
        ClientConfig config;

        // Nothing here stores the awaited config, so this path blocks again on every call while
        // cachedConfig stays null.
        if(experimentValues.cachedConfig == null){
            // Blocks until the stream delivers its first config, falling back to the default.
            ConfigStream protoSource = experimentValues.protoSource;
            Object fallback = ClientConfig.DEFAULT;
            BlockingObserver receiver = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorHooks.subscribeHook;
                protoSource.attach(receiver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                ErrorHooks.report(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            // A null first value falls back to ClientConfig.DEFAULT.
            Object value = receiver.awaitValue();
            config = (ClientConfig) (value != null ? value : fallback);
        } else {
            config = experimentValues.cachedConfig;
        }

        MediaConfig mediaConfig = config.mediaConfig;
        // Defaults apply at two levels: a null MediaConfig is replaced first, then a null
        // BitrateConfig.
        BitrateConfig bitrateConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).bitrate;

        if(bitrateConfig == null)
            bitrateConfig = BitrateConfig.DEFAULT ;


        // For example, a rate of 48000 with 2 channels reserves 96000.
        buffer.reserve(bitrateConfig.rate * bitrateConfig.channelCount);
        buffer.getClass();

        return buffer;
    }

}
