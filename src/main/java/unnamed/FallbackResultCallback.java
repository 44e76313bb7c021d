/*
 * Takes a finished ReasonedResult from the fallback chain and reports to the PlaybackEngine why
 * fallback happened. When the predicate accepts the value, the reason is turned into a report code
 * at once. Otherwise the callback waits for future and reports code 2 if that future succeeds.
 * Failures are ignored on both paths.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;

final class FallbackResultCallback implements FutureCallback {
    final Predicate predicate;
    final PlaybackEngine callback;
    final String tag;
    final int reason;
    final ListenableFuture future;
    final Executor executor;

    public FallbackResultCallback(Predicate predicate, PlaybackEngine callback, String str, int i, ListenableFuture listenableFuture, Executor executor) {
        this.predicate = predicate;
        this.callback = callback;
        this.tag = str;
        this.reason = i;
        this.future = listenableFuture;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ReasonedResult result = (ReasonedResult) obj;
        if (this.predicate.apply(result.value)) {
            // Reason 1 maps to code 3 and reason 2 maps to code 4; any other reason, such as 0,
            // keeps code 1 and is logged as unknown.
            int i = result.reason;
            int i2 = 1;
            if (i == 1) {
                i2 = 3;
            } else if (i == 2) {
                i2 = 4;
            }
            if (i2 == 1) {
                ((LogApi) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/offline/player/OfflineFallbackStrategyFutureUtil$1", "onSuccess", 293, "OfflineFallbackStrategyFutureUtil.java").q("[Offline] Encountered unknown fallback reason. Likely bug in fallback strategy.");
            }
            PlaybackEngine callback = this.callback;
            String str = this.tag;
            // An empty or null tag is reported as an absent Optional; any other tag is wrapped in a
            // present one.
            callback.reportFallback(TextUtils.isEmpty(str) ? com.google.common.base.Optional.absent() : com.google.common.base.Optional.of(str), this.reason, i2);
            return;
        }
        // When the predicate rejects the value, Futures.addCallback pairs this.future with a
        // FallbackSuccessCallback, and the report then runs on this.executor.
        Futures.addCallback(this.future, new FallbackSuccessCallback(this.callback, this.tag, this.reason), this.executor);
    }
}
