/*
 * On each accepted value, recomputes CodecWorkaroundState.workaround from configuration. The
 * result is a new CodecWorkaround built from the controller's analytics config when a boolean
 * experiment is true, and null otherwise. The incoming value itself is not read.
 */
package unnamed;

import java.util.Collections;

public final class CodecWorkaroundStorer implements Scheduler2 {
    public final CodecWorkaroundState features;

    public CodecWorkaroundStorer(CodecWorkaroundState features) {
        this.features = features;
    }

    @Override
    public final void accept(Object value) {
        CodecWorkaroundState features = this.features;

        PlayerConfig analytics = features.controller.analytics;

        FlagGroup result = analytics.codecFlags;
        if ((result.baseIndex + 513) >= 0) {
            boolean ready = FlagRegistry.snapshot.ready;
        }

        boolean flag = FlagRegistry.snapshot.ready;

        ConfigStore context = result.store;

        // Starts as null, so a missing store, an absent or non-boolean value, or a false value
        // clears any workaround set earlier.
        CodecWorkaround codecWorkaround = null;

        if (context != null) {
            ClientConfig own;

            if (context.cachedConfig == null) {
                ConfigStream cacheRef = context.configStream;
                Object defaultInstance = ClientConfig.DEFAULT;

                BlockingSubscriber extension = new FirstValueSubscriber();
                // Unlike the other config readers in this document, no try block wraps this
                // subscribe call, so its exceptions propagate as thrown; blockingGet then waits
                // for the first value.
                cacheRef.subscribeDirect(extension);

                Object result2 = extension.blockingGet();
                own = (ClientConfig) (result2 != null ? result2 : defaultInstance);
            } else {
                own = context.cachedConfig;
            }

            ExperimentConfig featureConfig = own.experiments;
            if (featureConfig == null) {
                featureConfig = ExperimentConfig.DEFAULT;
            }

            featureConfig.getClass();

            java.util.Map experimentMap = Collections.unmodifiableMap(featureConfig.values);
            Object val = experimentMap.get(45856429L);

            ExperimentValue o = (ExperimentValue) val;

            if (o != null && o.valueCase == 1 && (Boolean) o.value) {
                codecWorkaround = new CodecWorkaround(analytics);
            }
        }

        // Overwritten on every call and never merged with an earlier value.
        features.workaround = codecWorkaround;
    }
}
