/*
 * Reports fallback code 2 to the PlaybackEngine once the watched future succeeds and does nothing
 * on failure. An empty or null tag is reported as an absent Optional, and any other tag is
 * wrapped in a present one; the successful value itself is ignored.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.text.TextUtils;

import java.util.Objects;

final class FallbackSuccessCallback implements FutureCallback {
    private final String tag;
    private final PlaybackEngine callback;
    private final int reason;

    public FallbackSuccessCallback(PlaybackEngine callback, String str, int i) {
        this.tag = str;
        this.callback = callback;
        this.reason = i;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = this.tag;
        this.callback.reportFallback(TextUtils.isEmpty(str) ? com.google.common.base.Optional.absent() : com.google.common.base.Optional.of(str), this.reason, 2);
    }
}
