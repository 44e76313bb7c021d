package com.google.android.libraries.youtube.net.signal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ConnectivityStatus;
import unnamed.ConnectivityStatusBuilder;
import unnamed.Disposable;
import unnamed.ElementsClientConfig;
import unnamed.HostContext;
import unnamed.NetworkQualityBucket;
import unnamed.PublishStream;

@RunWith(RobolectricTestRunner.class)
public class StableNetworkSignalProviderTest {

    /** Holds the delayed tasks until the test runs them. */
    private static final class ManualScheduler implements HostContext {
        final List<Runnable> tasks = new ArrayList<>();
        final List<Long> delaysSeconds = new ArrayList<>();

        @Override
        public Disposable schedule(Runnable runnable) {
            return scheduleDelayed(runnable, 0, TimeUnit.SECONDS);
        }

        @Override
        public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
            tasks.add(runnable);
            delaysSeconds.add(unit.toSeconds(delay));
            return () -> tasks.remove(runnable);
        }

        void runAll() {
            List<Runnable> due = new ArrayList<>(tasks);
            tasks.clear();
            due.forEach(Runnable::run);
        }
    }

    private static ConnectivityStatus status(boolean connected, int networkType) {
        ConnectivityStatusBuilder builder = (ConnectivityStatusBuilder) ConnectivityStatus.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((ConnectivityStatus) builder.instance()).connected = connected;
        ((ConnectivityStatus) builder.instance()).networkType = networkType;
        return (ConnectivityStatus) builder.build();
    }

    @Test
    public void aConnectivityChangeReachesTheBucketOnlyAfterItsDelay() {
        PublishStream statuses = new PublishStream();
        ManualScheduler scheduler = new ManualScheduler();
        StableNetworkSignalProvider provider = StableNetworkSignalProvider_Factory.create(
                () -> statuses, () -> new ElementsClientConfig(null), () -> scheduler).get();

        statuses.emit(status(true, 3));
        statuses.emit(status(true, 3)); // a repeated status starts no second delay
        assertEquals(NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN, provider.getCurrentNetworkQualityBucket());
        assertEquals(List.of(5L), scheduler.delaysSeconds);
        scheduler.runAll();
        assertEquals(NetworkQualityBucket.NETWORK_QUALITY_BUCKET_FAST, provider.getCurrentNetworkQualityBucket());

        statuses.emit(status(true, 4));
        scheduler.runAll();
        assertEquals(NetworkQualityBucket.NETWORK_QUALITY_BUCKET_SLOW, provider.getCurrentNetworkQualityBucket());
        statuses.emit(status(false, 3));
        scheduler.runAll();
        assertEquals(NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE, provider.getCurrentNetworkQualityBucket());
    }
}
