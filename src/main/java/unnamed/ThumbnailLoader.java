/*
 * Chooses one thumbnail candidate, fetches its image and hands the resulting large and small
 * bitmaps to a display target on the main thread. loadBestThumbnail picks the candidate nearest a
 * 16:9 box whose width is maxSize and reads image options from the experiment values. It then
 * either starts a fetch or delivers nulls at once. A fetch reaches ThumbnailBitmapCallback on
 * executor, which builds the bitmaps with scaleBitmap and passes them through pendingCallback to
 * ThumbnailLoaderCallback on callbackExecutor, and that ends in deliverBitmaps. The uri field
 * holds the URI of the latest fetch, which lets stale or repeated results be dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import java.util.Collections;
import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ThumbnailLoader {
    public final Context context;
    private final Provider thumbnailLoaderProvider;
    private final Provider imageLoaderProvider;
    private final Provider requestProvider;
    public final ThumbnailContext settings;
    /**
     * Runs the final hop to ThumbnailLoaderCallback, which calls deliverBitmaps, so it must run
     * its tasks on the main thread.
     */
    public final Executor callbackExecutor;
    /**
     * Built lazily by ThumbnailBitmapCallback and then reused for every fetch of this loader.
     */
    public ResponseCallback pendingCallback;
    /**
     * URI of the fetch in flight. It is set before each fetch and cleared by
     * ThumbnailLoaderCallback once a matching result is delivered.
     */
    public Uri uri;
    /**
     * Executor on which the fetch result reaches ThumbnailBitmapCallback, where the scaling
     * happens.
     */
    private final Executor executor;
    private final int maxSize;

    public ThumbnailLoader(
            Context context,
            Provider thumbnailLoaderProvider,
            Provider imageLoaderProvider,
            Provider requestProvider,
            ThumbnailContext thumbnailContext,
            Executor executor,
            Executor callbackExecutor) {
        this.context = context;
        this.thumbnailLoaderProvider = thumbnailLoaderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.requestProvider = requestProvider;
        this.settings = thumbnailContext;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        int displayConstant = Features.loaded;

        int dimension = Math.max(
                context.getResources().getDisplayMetrics().heightPixels,
                context.getResources().getDisplayMetrics().widthPixels);
        // Longer display side capped at 1024, e.g. a 1080 by 2340 display gives 1024 and an 800 by
        // 600 display gives 800.
        this.maxSize = Math.min(1024, dimension);
    }

    /**
     * Downscales source so neither side exceeds maxSize, keeping the aspect ratio, and never
     * upscales. Example: 2000 by 1000 with maxSize 1024 gives factor min(0.512, 1.024) = 0.512 and
     * a 1024 by 512 result.
     */
    public static Bitmap scaleBitmap(Bitmap source, int maxSize) {
        float width = source.getWidth();
        float height = source.getHeight();
        float maxF = (float) maxSize;
        float scaleFactor = Math.min(1.0f, Math.min(maxF / width, maxF / height));

        // A factor of 1 or more means the source already fits, so the same instance is returned.
        if (!(scaleFactor >= 1.0f)) {
            int newWidth = (int) (source.getWidth() * scaleFactor);
            // The casts truncate, so callers need a source whose sides each scale to at least one
            // pixel. Bitmap.createBitmap rejects a zero width or height.
            int newHeight = (int) (source.getHeight() * scaleFactor);
            Bitmap result = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            int resultWidth = result.getWidth();
            int resultHeight = result.getHeight();
            float sourceWidth = source.getWidth();
            float sourceHeight = source.getHeight();
            float targetWidth = resultWidth;
            float targetHeight = resultHeight;

            // Scale around the center of the new bitmap
            Matrix matrix = new Matrix();
            float pivotX = targetWidth / 2.0f;
            float pivotY = targetHeight / 2.0f;
            // Each axis is scaled to the truncated integer target size, so the drawing fills the
            // result exactly even when truncation shifts the aspect ratio slightly.
            matrix.setScale(targetWidth / sourceWidth, targetHeight / sourceHeight, pivotX, pivotY);

            Canvas canvas = new Canvas(result);
            canvas.setMatrix(matrix);

            float dx = pivotX - sourceWidth / 2.0f;
            // Drawing at (dx, dy) centres the source on the pivot, and scaling about the pivot
            // maps it onto the whole result. In the 2000 by 1000 example the pivot is (512, 256)
            // and the source is drawn at (-488, -244). Its left edge then maps to 512 + (-1000 x
            // 0.512) = 0.
            float dy = pivotY - sourceHeight / 2.0f;

            // Bitmap filtering smooths the downscaled pixels instead of sampling the nearest one.
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(source, dx, dy, paint);

            return result;
        }
        return source;
    }

    /**
     * Shows the two bitmaps, which are both null after a failed fetch or when no fetch is made. An
     * experiment flag decides whether they go to a BitmapDelivery from the image loader component
     * or to the host held by ThumbnailHost.
     */
    public final void deliverBitmaps(Bitmap largeBitmap, Bitmap smallBitmap) {
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper returns null on threads without a looper, so those threads fail this
        // check too.
        if (myLooper != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        SessionState sessionState = this.settings.sessionState;
        if (sessionState.level + 303 >= 0) {
            boolean isEnabled = Features.FEATURES.enabled;
        }
        boolean isEnabled = Features.FEATURES.enabled;
        ClientState config = sessionState.clientState;
        if (config != null) {
            ExperimentConfig experiments = config.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737166L);
            // Only a true Boolean flag with valueCase 1 takes the BitmapDelivery path. A null
            // client state, an absent flag or a false value falls through to the host.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The provider must be a ScopedProviderHolder whose delegate yields a
                // ComponentHolder over a ComponentImpl. Any other type throws ClassCastException
                // here.
                Object componentRef =
                        ((ComponentHolder) ((ScopedProviderHolder) this.imageLoaderProvider).delegate.get()).component;
                Optional empty = Optional.empty();
                ComponentImpl componentImpl = (ComponentImpl) componentRef;
                ComponentProvider deliveryProvider = componentImpl.provider;
                empty.isPresent();
                BitmapDelivery delivery = (BitmapDelivery) deliveryProvider.get();
                delivery.deliver(largeBitmap, smallBitmap);
                return;
            }
        }
        ((ThumbnailHost) this.thumbnailLoaderProvider.get()).host.setBitmaps(largeBitmap, smallBitmap);
    }

    /**
     * Starts a fetch for the best candidate, or delivers null bitmaps at once when there is no
     * candidate, its URI is null, or the options rule the fetch out. When optional is present it
     * holds a Boolean that can veto the fetch together with allowFallback.
     */
    public final void loadBestThumbnail(ThumbnailCandidates candidates, Optional optional) {
        List list = candidates.list;
        ThumbnailCandidate bestCandidate;
        // Pick the candidate closest to maxSize x (maxSize * 9 / 16)
        if (!(list.isEmpty()) && this.maxSize >= 0) {
            // Integer division, e.g. maxSize 1024 gives 576 and maxSize 800 gives 450.
            int idealHeight = (this.maxSize * 9) / 16;
            if (idealHeight >= 0) {
                int bestDist = 0;
                bestCandidate = null;
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    ThumbnailCandidate c = (ThumbnailCandidate) iter.next();
                    int dw = this.maxSize - c.width;
                    int dh = idealHeight - c.height;
                    // Squared distance to the target box. With target 1024 by 576, a 1280 by 720
                    // candidate scores 65536 + 20736 = 86272 and a 640 by 360 one scores 147456 +
                    // 46656 = 194112, so the larger candidate wins. Ties keep the earlier
                    // candidate because the comparison is strict.
                    int dist = dw * dw + dh * dh;
                    if (bestCandidate == null || dist < bestDist) {
                        bestDist = dist;
                        bestCandidate = c;
                    }
                }
            } else {
                bestCandidate = null;
            }
        } else {
            // An empty list leaves no candidate, which leads to deliverBitmaps(null, null) below.
            bestCandidate = null;
        }

        Uri candidateUri = null;
        if (bestCandidate != null) {
            candidateUri = (Uri) bestCandidate.uri.get();
        }

        ImageOptions imageOptions;
        // Options come from values.config when it is set, otherwise from a fresh read of
        // values.source. A null read, a null values object or null options each fall back to a
        // DEFAULT object. The source is read again at every such step, up to four times per call.
        ExperimentValues values = this.settings.values;
        if (values != null) {
            ClientConfig config2;
            // When values.config is null, the config is read from the source each time. A null
            // result falls back to ClientConfig.DEFAULT.
            if (values.config == null) {
                ProtoSource protoSource = values.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                    protoSource.writeTo(resultHolder);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged. Any other throwable that
                    // rethrowIfFatal does not rethrow is reported to ReactiveHooks.onError and
                    // then thrown as the cause of a new NullPointerException.
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.rethrowIfFatal(e);
                    ReactiveHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.getValue();
                config2 = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config2 = values.config;
            }
            if (config2 != null) {
                ClientConfig config3;
                if (values.config == null) {
                    ProtoSource protoSource = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                        protoSource.writeTo(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.rethrowIfFatal(e);
                        ReactiveHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.getValue();
                    config3 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config3 = values.config;
                }
                imageOptions = config3.options;
                if (imageOptions == null) {
                    imageOptions = ImageOptions.DEFAULT;
                }
            } else {
                imageOptions = ImageOptions.DEFAULT;
            }
        } else {
            imageOptions = ImageOptions.DEFAULT;
        }

        boolean skipFallback;
        // When forceLoad is set, skipFallback becomes true and no fetch is made. Otherwise the
        // fetch is skipped only when allowFallback is set and optional holds false.
        if (!imageOptions.forceLoad) {
            ImageOptions fallbackOpts;
            if (values != null) {
                ClientConfig cfg;
                if (values.config == null) {
                    ProtoSource ps = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder rh = new ResultHolderImpl();
                    try {
                        SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                        ps.writeTo(rh);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.rethrowIfFatal(e);
                        ReactiveHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object v = rh.getValue();
                    cfg = (ClientConfig) (v != null ? v : defaultConfig);
                } else {
                    cfg = values.config;
                }
                if (cfg != null) {
                    ClientConfig cfg2;
                    if (values.config == null) {
                        ProtoSource ps = values.source;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        ResultHolder rh = new ResultHolderImpl();
                        try {
                            SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                            ps.writeTo(rh);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.rethrowIfFatal(e);
                            ReactiveHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object v = rh.getValue();
                        cfg2 = (ClientConfig) (v != null ? v : defaultConfig);
                    } else {
                        cfg2 = values.config;
                    }
                    fallbackOpts = cfg2.options;
                    if (fallbackOpts == null) {
                        fallbackOpts = ImageOptions.DEFAULT;
                    }
                } else {
                    fallbackOpts = ImageOptions.DEFAULT;
                }
            } else {
                fallbackOpts = ImageOptions.DEFAULT;
            }
            // With allowFallback true, Optional.of(false) skips the fetch, while Optional.of(true)
            // or Optional.empty() lets it start.
            skipFallback = fallbackOpts.allowFallback && optional.isPresent() && !(Boolean) optional.get();
        } else {
            skipFallback = true;
        }

        if (candidateUri != null && !skipFallback) {
            // Recorded before the fetch so ThumbnailLoaderCallback can match the result. A newer
            // call overwrites it, so results for the older URI are then ignored.
            this.uri = candidateUri;
            AccountRepository imageLoader = (AccountRepository) this.requestProvider.get();
            Executor exec = this.executor;
            ThumbnailBitmapCallback cb = new ThumbnailBitmapCallback(this);
            ExecutorCallback callback = new ExecutorCallback(exec, cb);
            ImageOptionsBuilder builder = new ImageOptionsBuilder(imageLoader.createRequest());
            // Bit 0x40 is added to the request built by the loader, and its other flags are kept.
            builder.flags |= 0x40;
            imageLoader.fetch(candidateUri, callback, builder.build());
        } else {
            // Nothing to fetch, so the display target gets nulls at once and uri is left as it
            // was.
            this.deliverBitmaps(null, null);
        }
    }
}
