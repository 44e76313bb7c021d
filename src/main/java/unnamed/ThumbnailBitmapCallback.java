/*
 * Receives the result of a thumbnail fetch started by ThumbnailLoader.loadBestThumbnail, turns a
 * fetched bitmap into a large and a small bitmap, and forwards success or failure to the loader's
 * pendingCallback. That callback is built on first use. It wraps ThumbnailLoaderCallback on the
 * loader's callbackExecutor and is then shared by every later result of the same loader. Each hop
 * reuses a ThreadingCallbackRunnable from ThreadingCallback.POOL when one is available. Two
 * experiment flags in the image session state decide how the large bitmap is produced.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;
import android.net.Uri;

import java.util.Collections;

import java.util.concurrent.Executor;

final class ThumbnailBitmapCallback implements ResponseCallback {
    /**
     * The loader whose pendingCallback, callbackExecutor, context and settings this callback
     * reads.
     */
    final ThumbnailLoader owner;

    public ThumbnailBitmapCallback(ThumbnailLoader owner) {
        this.owner = owner;
    }

    /**
     * Forwards a fetch failure to the loader callback on callbackExecutor. The runnable carries
     * the URI and exception, with success false and no result, so ThumbnailLoaderCallback can
     * deliver null bitmaps if that URI is still current.
     */
    @Override
    public final void onError(Object key, Exception exception) {
        ThumbnailLoader ldr = this.owner;
        Uri uri = (Uri) key;
        // Created once and cached on the loader. onResponse makes the same check, so whichever
        // method runs first builds it.
        if (ldr.pendingCallback == null) {
            Executor callbackExecutor = ldr.callbackExecutor;
            ThumbnailLoaderCallback loaderCallback = new ThumbnailLoaderCallback(ldr);
            ldr.pendingCallback = new ExecutorCallback(callbackExecutor, loaderCallback);
        }
        ResponseCallback callback = ldr.pendingCallback;
        // Runnables are pooled, and a recycled one still holds the fields from its last use. That
        // is why every field is set below, including clearing result.
        ThreadingCallbackRunnable run = (ThreadingCallbackRunnable) ThreadingCallback.POOL.poll();
        if (run == null) {
            run = new ThreadingCallbackRunnable(0);
        }
        run.callback = ((ThreadingCallback) callback).callback;
        run.response = uri;
        run.error = exception;
        run.result = null;
        run.success = false;
        ((ExecutorCallback) callback).executor.execute(run);
    }

    /**
     * A null fetched bitmap is ignored entirely: no callback runs and the loader's uri stays set.
     */
    @Override
    public final void onResponse(Object response, Object bitmap) {
        Uri uri = (Uri) response;
        Bitmap smallBitmap = (Bitmap) bitmap;
        if (smallBitmap != null) {
            ThumbnailLoader ldr = this.owner;
            float density = ldr.context.getResources().getDisplayMetrics().density;
            // Target for the small bitmap is 64 density-independent units, e.g. density 2.0 gives
            // 128 pixels and density 2.625 gives 168 after the int cast below.
            float thumbnailSize = density * 64.0f;

            SessionState sessionState = ldr.settings.imageSessionState;
            int level = sessionState.level;
            boolean isEnabled;
            if (level + 238 >= 0) {
                isEnabled = Features.FEATURES.enabled;
            }
            level += 144;
            FeatureSet features = Features.FEATURES;
            isEnabled = features.enabled;
            ClientState config = sessionState.clientState;

            // Experiment 45851439 limits the large bitmap to 1024 pixels
            boolean limitSize = false;
            if (config != null) {
                ExperimentConfig experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                ConfigValue flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45851439L);
                // Only a flag whose valueCase is 1 is read, and its value is taken as a Boolean.
                // An absent flag or any other case counts as false.
                limitSize = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
            }

            Bitmap largeBitmap;
            if (limitSize) {
                if (level >= 0) {
                    isEnabled = features.enabled;
                }
                isEnabled = features.enabled;
                // config is non-null here, because limitSize can only be true when config was
                // non-null above.
                ExperimentConfig experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                ConfigValue flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45729396L);
                // The second flag chooses between BitmapRotator.rotate and scaleBitmap, and each
                // is given 1024.
                largeBitmap = flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()
                        ? BitmapRotator.rotate(smallBitmap, 1024) : ThumbnailLoader.scaleBitmap(smallBitmap, 1024);
            } else {
                if (level >= 0) {
                    isEnabled = features.enabled;
                }
                isEnabled = features.enabled;
                if (config != null) {
                    ExperimentConfig experiments = config.getSettings().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45729396L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // When limitSize is false, the second flag still routes the bitmap through
                        // BitmapRotator.rotate, with RotationConstants.DEFAULT in place of 1024.
                        // Otherwise the fetched bitmap is used unchanged as the large one.
                        largeBitmap = BitmapRotator.rotate(smallBitmap, RotationConstants.DEFAULT);
                    } else {
                        largeBitmap = smallBitmap;
                    }
                } else {
                    largeBitmap = smallBitmap;
                }
            }

            if (ldr.pendingCallback == null) {
                Executor callbackExecutor = ldr.callbackExecutor;
                ldr.pendingCallback = new ExecutorCallback(
                        callbackExecutor,
                        new ThumbnailLoaderCallback(ldr));
            }

            int targetSize = (int) thumbnailSize;
            ResponseCallback callback = ldr.pendingCallback;
            // scaleBitmap returns the same instance when the source already fits, so both members
            // of the pair can be the fetched bitmap itself.
            Bitmap smallScaled = ThumbnailLoader.scaleBitmap(smallBitmap, targetSize);

            ThreadingCallback threading = (ThreadingCallback) callback;
            // ThumbnailLoaderCallback reads first as the large bitmap and second as the small one,
            // so this order must be kept.
            Pair pair = new Pair(largeBitmap, smallScaled);
            ThreadingCallbackRunnable run = (ThreadingCallbackRunnable) ThreadingCallback.POOL.poll();
            if (run == null) {
                run = new ThreadingCallbackRunnable(0);
            }
            run.callback = threading.callback;
            run.response = uri;
            run.result = pair;
            run.error = null;
            // success true with a null error marks this run as a response rather than a failure.
            run.success = true;

            ExecutorCallback ec = (ExecutorCallback) callback;
            ec.executor.execute(run);
        }
    }
}
