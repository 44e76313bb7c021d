/*
 * Supplies delayed-event settings with retries disabled and post-expiry cleanup off. Max age and
 * batch size are read from the wrapped builder's current message on every call, so edits made to
 * that builder show through.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.util.concurrent.TimeUnit;

final class AttestationDelayedEventConfigSet implements NetDelayedEventConfigSet {
        final DelayedEventConfigBuilder configBuilder;

        public AttestationDelayedEventConfigSet(DelayedEventConfigBuilder configBuilder) {
            this.configBuilder = configBuilder;
        }

        @Override
        public final boolean supportsPostExpiredCleanUp() {
            return false;
        }

        @Override
        public final int getMaxRetryWindowMinutes() {
            // 30 days is 30 × 1440 = 43200 minutes, which fits in an int.
            TimeUnit timeUnit = TimeUnit.DAYS;
            return (int) timeUnit.toMinutes(30);
        }

        @Override
        public final int getMaxAgeHours() {
            return ((DelayedEventConfig) this.configBuilder.instance()).maxAgeHours;
        }

        @Override
        public final int getBatchSize() {
            return ((DelayedEventConfig) this.configBuilder.instance()).batchSize;
        }

        @Override
        public final int getMaxNumberOfRetries() {
            return 0;
        }
    }
