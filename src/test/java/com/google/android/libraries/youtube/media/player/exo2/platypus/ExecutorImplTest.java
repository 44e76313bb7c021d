package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ErrorLogger;
import unnamed.ExperimentConfig;
import unnamed.FixedCacheContext;
import unnamed.ImageLogEvent;

@RunWith(RobolectricTestRunner.class)
public class ExecutorImplTest {

    @Test
    public void tasksRunOnTheExecutorAndTheirFailuresAreReported() throws Exception {
        CompletableFuture<ClientErrorOuterClass$ClientError> reported = new CompletableFuture<>();
        ErrorLogger logger = new ErrorLogger() {
            @Override
            public void log(ImageLogEvent event) {
                reported.complete((ClientErrorOuterClass$ClientError) event.payload);
            }
        };
        FixedCacheContext settings = new FixedCacheContext();
        settings.primaryConfig = new ExperimentConfig();
        ScheduledExecutorService threads = Executors.newSingleThreadScheduledExecutor();
        ExecutorImpl executor = new ExecutorImpl(MoreExecutors.listeningDecorator(threads), logger, settings, null);
        try {
            CompletableFuture<Boolean> onExecutor = new CompletableFuture<>();
            executor.execute(() -> onExecutor.complete(executor.isOnExecutor()));
            assertTrue(onExecutor.get(5, TimeUnit.SECONDS));
            assertFalse(executor.isOnExecutor());

            executor.scheduleAfter(10, () -> {
                throw new IllegalStateException("task failed");
            });
            ClientErrorOuterClass$ClientError error = reported.get(5, TimeUnit.SECONDS);
            assertEquals("Platypus executor error.", error.message);
            assertEquals("task failed", error.exceptionMessage);
        } finally {
            threads.shutdownNow();
        }
    }
}
