/*
 * Loads every image a media item needs for its thumbnail as the body of a suspending Kotlin
 * lambda. It creates deferred requests through ThumbnailLoader, awaits them in a fixed order, and
 * packs the loaded bitmaps and per-group comparison flags into a ThumbnailResult. invoke and
 * create copy the seven final inputs into a new job bound to a new continuation and scope, and
 * invokeSuspend runs the body. All requests are created in the first pass, before anything is
 * awaited, and all of them share one LoadState. Between suspensions the live locals are kept in
 * the Object fields, whose meaning changes from one label to the next, and label selects the point
 * where execution resumes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;

import com.google.common.base.Suppliers;

import googledata.experiments.mobile.gnp_android.features.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Extends SuspendLambda with arity 2, for the scope and the continuation. One instance covers one
 * run, because label and the spill fields hold the state of that run, so invoke and create always
 * build a new job instead of reusing this one.
 */
final class ThumbnailLoadJob extends SuspendLambda implements Function2 {
    /**
     * Spill slots. Each of these Object fields holds a different local depending on the label the
     * job suspended at. For example, state holds the LoadState at label 1, extraVariants at labels
     * 2 and 3, footerRequest at 4 and the primary LoadResult at 8 to 10. A restore branch must
     * read each field with the type that its matching save wrote.
     */
    Object state;
    Object bitmapRequest;
    Object result;
    Object resultList;
    Object bitmap;
    Object fallbackResult;
    Object primaryList;
    Object secondaryList;
    Object collection;
    Object tertiaryList;
    Object quaternaryList;
    Object resultMap;
    Object listValues;
    Object valuesObject;
    /**
     * Carries hasComplete across labels 9 and 10 as 1 for true and 0 for false, because the flag
     * is a primitive and is not kept in an Object slot.
     */
    int stateIndex;
    /**
     * 0 on the first entry. Values 1 through 10 name the suspension point to resume from, and the
     * switch sends 10 to its default branch.
     */
    int label;
    /**
     * Set to the CoroutineScope by invoke or create before the body runs, and read into scope1 on
     * the first pass. After that it is reused as a spill slot: it holds the LoadPlan at labels 2
     * and 3, extraVariants at 4, footerRequest at 5, mappedRequests at 6, installRequests at 7,
     * and the primary bitmap at 8 to 10.
     */
    private Object scope;
    /**
     * Read-only inputs, copied into every new job. The first four go into the LoadState
     * constructor. timeout is read again at the primary check to decide whether there is still
     * time to fall back to cached results.
     */
    final Account2 loadParams;
    final NotificationSettings timeout;
    final boolean allowCache;
    /**
     * Passed to LoadState as its size argument. The extra, header and footer requests then read
     * state1.size as both the width and the height.
     */
    final int requestSize;
    final ThumbnailLoader loader;
    final MediaItem mediaItem;
    /**
     * Passed to shouldUseSecondary and computeTargetSize. It also picks tag 2 or tag 3 for the
     * plan's direct request.
     */
    final boolean isRtl;

    /**
     * Only stores the inputs. scope is attached afterwards by invoke or create, so it is null
     * until one of them runs.
     */
    public ThumbnailLoadJob(Account2 loadParams, NotificationSettings timeout, boolean allowCache,
                            int requestSize, ThumbnailLoader loader, MediaItem mediaItem,
                            boolean isRtl, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2, which are the scope and the
        // continuation.
        super(2, continuation);
        this.loadParams = loadParams;
        this.timeout = timeout;
        this.allowCache = allowCache;
        this.requestSize = requestSize;
        this.loader = loader;
        this.mediaItem = mediaItem;
        this.isRtl = isRtl;
    }

    /**
     * Entry point when the lambda is called. It builds a new job for the given continuation,
     * attaches the scope and starts it with Unit, so label begins at 0. The return value is either
     * the finished ThumbnailResult or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        ThumbnailLoadJob job = new ThumbnailLoadJob(loadParams, timeout, allowCache, requestSize, loader, mediaItem, isRtl, continuation);
        job.scope = scope;
        return job.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Resumable body. On each call the switch on label either starts from scratch (0) or restores
     * the locals saved before the matching suspension. It then rethrows an incoming Result.Failure
     * and breaks out to the code right after that suspension. Each suspension sets label, saves
     * the locals that are still needed into fields, and returns COROUTINE_SUSPENDED only when the
     * awaited call suspends. If the call returns a value at once, execution simply continues with
     * it.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        // Any throwable leaves through rethrow unchanged and unwrapped, including an exception
        // carried by a Result.Failure on resume.
        try {
            Object currentResult = input;
            // Sentinel that tells apart a suspended await from a value returned at once.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Becomes true at the first combined result that passes hasDrawable. It is restored
            // from stateIndex when resuming at label 9 or 10.
            boolean hasComplete = false;
            List planBitmaps;
            List cachedResults;
            Object extraBitmaps;
            Object probeBitmaps;
            Collection combinedResults;
            List planResults;
            List cachedBitmaps;
            Map probeResults;
            List extraResults;
            List headerResults;
            Map detailResults;
            List footerResults;
            Bitmap bitmap;
            Object headerBitmaps;
            LoadResult primaryResult;
            // The nested labelled blocks are resume targets. A break from case N out of resumedN
            // lands on the code that consumes the N-th awaited value, and case 1 breaks out of the
            // switch itself to the primary check. The outermost block belongs to the last
            // suspension.
            resumed10: {
                List allResults;
                resumed9: {
                    resumed8: {
                        Iterator entryIterator;
                        List installRequests;
                        resumed7: {
                            Map mappedRequests;
                            resumed6: {
                                List footerRequest;
                                resumed5: {
                                    Collection extraVariants;
                                    probeDone: {
                                        Variant probeImage;
                                        resumed4: {
                                            LoadPlan plan;
                                            LoadResult planResult;
                                            primaryPlanDone: {
                                                resumed3: {
                                                    resumed2: {
                                                        List immediateResults;
                                                        Deferred primaryRequest1;
                                                        LoadState state1;
                                                        CoroutineScope scope1;
                                                        // Each suspension point restores its live values from the spill fields
                                                        switch (label) {
                                                            case 0: {
                                                                // A first entry with a Failure input rethrows it
                                                                // before any request is created.
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                scope1 = (CoroutineScope) this.scope;
                                                                Account2 params = this.loadParams;
                                                                NotificationSettings timeout1 = this.timeout;
                                                                boolean flag = this.allowCache;
                                                                int size = this.requestSize;
                                                                // Two new LinkedHashMaps are made per run and go
                                                                // into the LoadState that every request created
                                                                // below shares. state1.requests is later filtered at
                                                                // the fallback step.
                                                                Map entries = new LinkedHashMap();
                                                                Map keys = new LinkedHashMap();
                                                                state1 = new LoadState(params, timeout1, flag, size, entries, keys);
                                                                ThumbnailLoader loader1 = this.loader;
                                                                MediaItem item = this.mediaItem;
                                                                ThumbnailHelper helper = ThumbnailLoader.HELPER;
                                                                MediaExtension extension = item.extension;
                                                                // Decides the optional primary request from the
                                                                // item's extension. It is built only when the
                                                                // extension's oneof case is 1, its variant has a
                                                                // primary or preferred URL, the feature flag is
                                                                // enabled and the size checks below pass. Every
                                                                // other path leaves primaryRequest1 null, which
                                                                // makes the job gather collectCachedResults
                                                                // immediately instead of awaiting a primary load.
                                                                primaryRequestChosen: {
                                                                    // A null extension reads as
                                                                    // MediaExtension.DEFAULT_INSTANCE, so the case check
                                                                    // never dereferences null. The same null-to-default
                                                                    // pattern repeats for every nested message below.
                                                                    if ((extension == null ? MediaExtension.DEFAULT_INSTANCE : extension).kindCase == 1) {
                                                                        MediaExtension ext = item.extension;
                                                                        if (ext == null) {
                                                                            ext = MediaExtension.DEFAULT_INSTANCE;
                                                                        }
                                                                        ImageSource source;
                                                                        if (ext.kindCase == 1) {
                                                                            source = (ImageSource) ext.kindValue;
                                                                        } else {
                                                                            source = ImageSource.DEFAULT_INSTANCE;
                                                                        }
                                                                        Variant variant = source.variant;
                                                                        if (variant == null) {
                                                                            variant = Variant.DEFAULT_INSTANCE;
                                                                        }
                                                                        // The request is skipped only when both URLs are
                                                                        // empty; either one being non-empty is enough to
                                                                        // continue.
                                                                        if (variant.primaryUrl.length() <= 0 && variant.preferredUrl.length() <= 0) {
                                                                            primaryRequest1 = null;
                                                                            break primaryRequestChosen;
                                                                        }
                                                                        // Reads the held instance straight out of a Guava
                                                                        // Suppliers.ofInstance holder. The cast means the
                                                                        // supplier must be of that type, or a
                                                                        // ClassCastException escapes through rethrow.
                                                                        FeatureFlags flags = (FeatureFlags) ((Suppliers.SupplierOfInstance) Media.instance.supplier).instance;
                                                                        // With the flag off, control goes to the else branch
                                                                        // and primaryRequest1 stays null.
                                                                        if (flags.isEnabled()) {
                                                                            Context context = loader1.context;
                                                                            // On Android 12 (API 31) or later, when the app also
                                                                            // targets 31 or higher, the request is skipped only
                                                                            // if ThumbnailSizer.isTooLarge says so. On older
                                                                            // devices or targets the configured sizeMode decides
                                                                            // instead.
                                                                            if (Build.VERSION.SDK_INT >= 31 && context.getApplicationInfo().targetSdkVersion >= 31) {
                                                                                Variant sourceVariant = source.variant;
                                                                                if (sourceVariant == null) {
                                                                                    sourceVariant = Variant.DEFAULT_INSTANCE;
                                                                                }
                                                                                float scale = source.scale;
                                                                                // The ImageList is read only when the item's oneof
                                                                                // case is 7; otherwise the default instance goes to
                                                                                // isTooLarge.
                                                                                ImageList imageList = item.kindCase == 7
                                                                                        ? (ImageList) item.kindValue : ImageList.DEFAULT_INSTANCE;
                                                                                if (ThumbnailSizer.isTooLarge(sourceVariant, scale, imageList)) {
                                                                                    primaryRequest1 = null;
                                                                                    break primaryRequestChosen;
                                                                                }
                                                                            } else {
                                                                                int modeNumber = flags.getConfig().sizeMode;
                                                                                // Proto enum number mapped to its ordinal plus one, 0 when unknown
                                                                                int mode;
                                                                                if (modeNumber != 0) {
                                                                                    if (modeNumber != 1) {
                                                                                        if (modeNumber != 2) {
                                                                                            mode = 0;
                                                                                        } else {
                                                                                            mode = 3;
                                                                                        }
                                                                                    } else {
                                                                                        mode = 2;
                                                                                    }
                                                                                } else {
                                                                                    mode = 1;
                                                                                }
                                                                                // Trace of the mapping above. sizeMode 0 gives mode
                                                                                // 1, and a sizeMode outside 0 to 2 gives 0; both are
                                                                                // skipped here. sizeMode 1 gives mode 2 and is
                                                                                // skipped just below. Only sizeMode 2, which gives
                                                                                // mode 3, goes on to build the request on this path.
                                                                                if (mode == 0 || mode == 1) {
                                                                                    primaryRequest1 = null;
                                                                                    break primaryRequestChosen;
                                                                                }
                                                                                int modeAgain;
                                                                                if (modeNumber != 0) {
                                                                                    if (modeNumber != 1) {
                                                                                        if (modeNumber != 2) {
                                                                                            modeAgain = 0;
                                                                                        } else {
                                                                                            modeAgain = 3;
                                                                                        }
                                                                                    } else {
                                                                                        modeAgain = 2;
                                                                                    }
                                                                                } else {
                                                                                    modeAgain = 1;
                                                                                }
                                                                                // modeAgain is computed exactly like mode, so this
                                                                                // test rejects sizeMode 1.
                                                                                if (modeAgain != 0 && modeAgain == 2) {
                                                                                    primaryRequest1 = null;
                                                                                    break primaryRequestChosen;
                                                                                }
                                                                            }
                                                                            // Reached on API 31 or later when the image is not
                                                                            // too large, or on the older path when sizeMode is
                                                                            // 2. The ImageSource is read again from the
                                                                            // extension with the same default fallbacks.
                                                                            MediaExtension extension2 = item.extension;
                                                                            if (extension2 == null) {
                                                                                extension2 = MediaExtension.DEFAULT_INSTANCE;
                                                                            }
                                                                            ImageSource imgSource;
                                                                            if (extension2.kindCase == 1) {
                                                                                imgSource = (ImageSource) extension2.kindValue;
                                                                            } else {
                                                                                imgSource = ImageSource.DEFAULT_INSTANCE;
                                                                            }
                                                                            // computeSize returns a Pair of boxed numbers for
                                                                            // width and height, and intValue unboxes them for
                                                                            // createRequest.
                                                                            Pair dims = ThumbnailSizer.computeSize(context, imgSource);
                                                                            int width = ((Number) dims.getFirst()).intValue();
                                                                            int height = ((Number) dims.getSecond()).intValue();
                                                                            Variant imageVariant = imgSource.variant == null ? Variant.DEFAULT_INSTANCE
                                                                                    : imgSource.variant;
                                                                            // The primary request uses tag 8 and is created
                                                                            // before the plan and every other request, with the
                                                                            // same scope and LoadState.
                                                                            primaryRequest1 = loader1.createRequest(scope1, state1, imageVariant,
                                                                                    width, height, 8);
                                                                        } else {
                                                                            primaryRequest1 = null;
                                                                        }
                                                                    } else {
                                                                        primaryRequest1 = null;
                                                                    }
                                                                }

                                                                // Plan section. When isEmptyMedia is false, the
                                                                // ImageList items are scanned for the first variant
                                                                // that passes isUsable; any later usable items are
                                                                // ignored.
                                                                boolean rtl = this.isRtl;
                                                                if (!ThumbnailHelper.isEmptyMedia(item)) {
                                                                    List items = (item.kindCase == 7
                                                                            ? (ImageList) item.kindValue : ImageList.DEFAULT_INSTANCE).items;
                                                                    Variant bestImage = null;
                                                                    for (Object candidate : items) {
                                                                        if (ThumbnailHelper.isUsable((Variant) candidate)) {
                                                                            bestImage = (Variant) candidate;
                                                                            break;
                                                                        }
                                                                    }
                                                                    if (bestImage == null) {
                                                                        // With no usable image the plan is all null, so both
                                                                        // plan awaits are skipped later and planResults and
                                                                        // probeResults end up empty.
                                                                        plan = new LoadPlan(null, null, null);
                                                                    } else {
                                                                        // An empty preferredUrl falls back to primaryUrl.
                                                                        // For example, if preferredUrl is empty and
                                                                        // primaryUrl is set, primaryUrl is the one passed to
                                                                        // shouldUseSecondary.
                                                                        String url = bestImage.preferredUrl.length() == 0 ? bestImage.primaryUrl : bestImage.preferredUrl;
                                                                        // Chooses between a probe request and a direct
                                                                        // request for the plan image. The LoadPlan receives
                                                                        // one of them and null in the other position, so at
                                                                        // most one plan request exists.
                                                                        boolean useSecondary = loader1.shouldUseSecondary(url, rtl);
                                                                        ImageList listInfo = item.kindCase == 7
                                                                                ? (ImageList) item.kindValue : ImageList.DEFAULT_INSTANCE;
                                                                        // The target size comes from the ImageList and the
                                                                        // RTL flag, not from requestSize, unlike the extra,
                                                                        // header and footer requests.
                                                                        Pair size2 = loader1.computeTargetSize(listInfo, rtl);
                                                                        int w = ((Number) size2.getFirst()).intValue();
                                                                        int h = ((Number) size2.getSecond()).intValue();
                                                                        if (useSecondary) {
                                                                            Deferred req = loader1.createProbeRequest(scope1, state1, bestImage, w, h, 2);
                                                                            plan = new LoadPlan(bestImage, null, req);
                                                                        } else {
                                                                            // Direct request tag: 2 when not right-to-left, 3
                                                                            // when right-to-left.
                                                                            int tag = true != rtl ? 2 : 3;
                                                                            Deferred req = loader1.createRequest(scope1, state1, bestImage, w, h, tag);
                                                                            plan = new LoadPlan(bestImage, req, null);
                                                                        }
                                                                    }
                                                                } else {
                                                                    plan = new LoadPlan(null, null, null);
                                                                }

                                                                // Extra section. layoutKind is mapped as the enum
                                                                // number plus one: 0→1, 1→2, 2→3 and anything
                                                                // else→0. Only layoutKind 1, which maps to 2,
                                                                // requests the extra images; every other value gives
                                                                // an empty list.
                                                                if (!ThumbnailHelper.isEmptyMedia(item)) {
                                                                    int layoutKind = (item.kindCase == 7 ? (ImageList) item.kindValue : ImageList.DEFAULT_INSTANCE).layoutKind;
                                                                    int kindOrdinal;
                                                                    if (layoutKind != 0) {
                                                                        if (layoutKind != 1) {
                                                                            if (layoutKind != 2) {
                                                                                kindOrdinal = 0;
                                                                            } else {
                                                                                kindOrdinal = 3;
                                                                            }
                                                                        } else {
                                                                            kindOrdinal = 2;
                                                                        }
                                                                    } else {
                                                                        kindOrdinal = 1;
                                                                    }
                                                                    if (kindOrdinal != 0 && kindOrdinal == 2) {
                                                                        List extraItems = (item.kindCase == 7
                                                                                ? (ImageList) item.kindValue : ImageList.DEFAULT_INSTANCE).extraItems;
                                                                        // Keeps the extraItems that pass isUsable, in their
                                                                        // original order, then creates one square request of
                                                                        // state1.size per kept variant with tag 4. For
                                                                        // example, three extra items where the second is
                                                                        // unusable give two requests, in the order first
                                                                        // then third.
                                                                        Collection filtered = new ArrayList();
                                                                        for (Object obj : extraItems) {
                                                                            if (ThumbnailHelper.isUsable((Variant) obj)) {
                                                                                filtered.add(obj);
                                                                            }
                                                                        }
                                                                        List copied = ListUtils.copyList(filtered);
                                                                        Collection mapped = new ArrayList(copied.size());
                                                                        for (Object v : copied) {
                                                                            Deferred req = loader1.createRequest(scope1, state1, (Variant) v, state1.size, state1.size, 4);
                                                                            mapped.add(req);
                                                                        }
                                                                        extraVariants = mapped;
                                                                    } else {
                                                                        extraVariants = EmptyList.INSTANCE;
                                                                    }
                                                                } else {
                                                                    extraVariants = EmptyList.INSTANCE;
                                                                }

                                                                // Header section, only when isEmptyMedia is true.
                                                                // The DetailGroup header image (oneof case 27, with
                                                                // defaults for null) gets one request with tag 5 if
                                                                // it passes isUsable. That request is held as a
                                                                // singleton list in footerRequest; otherwise the
                                                                // list is empty.
                                                                if (ThumbnailHelper.isEmptyMedia(item)) {
                                                                    HeaderInfo header = (item.kindCase == 27
                                                                            ? (DetailGroup) item.kindValue : DetailGroup.DEFAULT_INSTANCE).header;
                                                                    Variant headerImage = (header == null ? HeaderInfo.DEFAULT_INSTANCE : header).image;
                                                                    if (headerImage == null) {
                                                                        headerImage = Variant.DEFAULT_INSTANCE;
                                                                    }
                                                                    if (ThumbnailHelper.isUsable(headerImage)) {
                                                                        HeaderInfo header2 = (item.kindCase == 27
                                                                                ? (DetailGroup) item.kindValue : DetailGroup.DEFAULT_INSTANCE).header;
                                                                        Variant v = (header2 == null ? HeaderInfo.DEFAULT_INSTANCE : header2).image;
                                                                        if (v == null) {
                                                                            v = Variant.DEFAULT_INSTANCE;
                                                                        }
                                                                        Deferred req = loader1.createRequest(scope1, state1, v, state1.size, state1.size, 5);
                                                                        footerRequest = Collections.singletonList(req);
                                                                    } else {
                                                                        footerRequest = EmptyList.INSTANCE;
                                                                    }
                                                                } else {
                                                                    footerRequest = EmptyList.INSTANCE;
                                                                }

                                                                // Detail section, also only when isEmptyMedia is
                                                                // true. The code keeps entries whose image passes
                                                                // isUsable, collects those images, deduplicates them
                                                                // and maps each distinct variant to a probe request
                                                                // with size -1 by -1 and tag 6.
                                                                if (!ThumbnailHelper.isEmptyMedia(item)) {
                                                                    mappedRequests = EmptyMap.INSTANCE;
                                                                } else {
                                                                    List details = (item.kindCase == 27
                                                                            ? (DetailGroup) item.kindValue : DetailGroup.DEFAULT_INSTANCE).items;
                                                                    ArrayList filtered2 = new ArrayList();
                                                                    for (Object o : details) {
                                                                        ItemEntry entry = (ItemEntry) o;
                                                                        // An entry whose kind is not 2 reads
                                                                        // ItemDetail.DEFAULT_INSTANCE, and that default
                                                                        // image is tested the same way.
                                                                        Variant v = (entry.kind == 2
                                                                                ? (ItemDetail) entry.detail : ItemDetail.DEFAULT_INSTANCE).image;
                                                                        if (v == null) {
                                                                            v = Variant.DEFAULT_INSTANCE;
                                                                        }
                                                                        if (ThumbnailHelper.isUsable(v)) {
                                                                            filtered2.add(o);
                                                                        }
                                                                    }
                                                                    // Second pass over the kept entries to pull out
                                                                    // their images, again defaulting a null image.
                                                                    Collection urls = new ArrayList(filtered2.size());
                                                                    for (Object o : filtered2) {
                                                                        ItemEntry entry = (ItemEntry) o;
                                                                        Variant v = (entry.kind == 2
                                                                                ? (ItemDetail) entry.detail : ItemDetail.DEFAULT_INSTANCE).image;
                                                                        if (v == null) {
                                                                            v = Variant.DEFAULT_INSTANCE;
                                                                        }
                                                                        urls.add(v);
                                                                    }
                                                                    List unique = ListUtils.distinctList(ListUtils.toSetList(urls));
                                                                    // Sizes the LinkedHashMap for the distinct count,
                                                                    // with a floor of 16. For example, 3 distinct
                                                                    // variants give a mapCapacity of 5, which is raised
                                                                    // to 16.
                                                                    int capacity = MapsKt.mapCapacity(unique.size());
                                                                    int initialCapacity = capacity < 16 ? 16 : capacity;
                                                                    // LinkedHashMap keeps insertion order. That order is
                                                                    // the order of the detail awaits and of
                                                                    // detailResults, and so the order of detail values
                                                                    // in the combined list.
                                                                    Map mapped = new LinkedHashMap(initialCapacity);
                                                                    for (Object v : unique) {
                                                                        // Each distinct variant is a key, so detailResults
                                                                        // is keyed by Variant as well.
                                                                        Deferred req = loader1.createProbeRequest(scope1, state1, (Variant) v, -1, -1, 6);
                                                                        mapped.put(v, req);
                                                                    }
                                                                    mappedRequests = mapped;
                                                                }

                                                                // Footer section. It does not depend on isEmptyMedia
                                                                // and reads the DetailGroup footer even when the
                                                                // oneof case is not 27, in which case the defaults
                                                                // apply. A request with tag 7 is made only when the
                                                                // footer image's primaryUrl is non-empty and the
                                                                // image passes isUsable. That request is held in
                                                                // installRequests.
                                                                FooterInfo footer = (item.kindCase == 27
                                                                        ? (DetailGroup) item.kindValue : DetailGroup.DEFAULT_INSTANCE).footer;
                                                                Variant footerImage = (footer == null ? FooterInfo.DEFAULT_INSTANCE : footer).image;
                                                                CharSequence footerUrl = (footerImage == null ? Variant.DEFAULT_INSTANCE : footerImage).primaryUrl;
                                                                if (footerUrl.length() > 0) {
                                                                    FooterInfo footer2 = (item.kindCase == 27
                                                                            ? (DetailGroup) item.kindValue : DetailGroup.DEFAULT_INSTANCE).footer;
                                                                    Variant footerImage2 = (footer2 == null ? FooterInfo.DEFAULT_INSTANCE : footer2).image;
                                                                    if (footerImage2 == null) {
                                                                        footerImage2 = Variant.DEFAULT_INSTANCE;
                                                                    }
                                                                    if (ThumbnailHelper.isUsable(footerImage2)) {
                                                                        FooterInfo footer3 = (item.kindCase == 27
                                                                                ? (DetailGroup) item.kindValue : DetailGroup.DEFAULT_INSTANCE).footer;
                                                                        Variant footerImage3 = (footer3 == null ? FooterInfo.DEFAULT_INSTANCE : footer3).image;
                                                                        Variant v = footerImage3 == null ? Variant.DEFAULT_INSTANCE : footerImage3;
                                                                        Deferred req = loader1.createRequest(scope1, state1, v, state1.size, state1.size, 7);
                                                                        installRequests = Collections.singletonList(req);
                                                                    } else {
                                                                        installRequests = EmptyList.INSTANCE;
                                                                    }
                                                                } else {
                                                                    installRequests = EmptyList.INSTANCE;
                                                                }

                                                                // Without a primary request, collectCachedResults
                                                                // supplies the immediate list right away. With one,
                                                                // the list starts empty and gets entries only if the
                                                                // primary load comes back without a bitmap. Either
                                                                // way it is a mutable ArrayList, so the fallback
                                                                // step can append to it.
                                                                if (primaryRequest1 == null) {
                                                                    List cached = loader1.collectCachedResults(scope1, state1, item);
                                                                    immediateResults = new ArrayList(cached);
                                                                } else {
                                                                    immediateResults = new ArrayList();
                                                                }

                                                                // First suspension point, label 1. Everything built
                                                                // so far is saved before awaiting the primary
                                                                // request. An await that returns at once goes
                                                                // straight to the primary check.
                                                                if (primaryRequest1 != null) {
                                                                    this.scope = scope1;
                                                                    this.state = state1;
                                                                    this.bitmapRequest = primaryRequest1;
                                                                    this.result = plan;
                                                                    this.resultList = extraVariants;
                                                                    this.bitmap = footerRequest;
                                                                    this.fallbackResult = mappedRequests;
                                                                    this.primaryList = installRequests;
                                                                    this.secondaryList = immediateResults;
                                                                    label = 1;
                                                                    currentResult = primaryRequest1.await(this);
                                                                    if (currentResult != suspended) {
                                                                        primaryResult = (LoadResult) currentResult;
                                                                        break;
                                                                    }
                                                                    return suspended;
                                                                }
                                                                // With no primary request, primaryResult is null,
                                                                // and the primary check only sets bitmap to null.
                                                                primaryResult = null;
                                                                break;
                                                            }

                                                            // Resume after the primary await. Restores the nine
                                                            // saved locals, rethrows a failure and takes the
                                                            // awaited value as the primary LoadResult.
                                                            case 1:
                                                                immediateResults = (List) this.secondaryList;
                                                                installRequests = (List) this.primaryList;
                                                                mappedRequests = (Map) this.fallbackResult;
                                                                footerRequest = (List) this.bitmap;
                                                                extraVariants = (List) this.resultList;
                                                                plan = (LoadPlan) this.result;
                                                                primaryRequest1 = (Deferred) this.bitmapRequest;
                                                                state1 = (LoadState) this.state;
                                                                scope1 = (CoroutineScope) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                primaryResult = (LoadResult) currentResult;
                                                                break;

                                                            // Resume after awaiting immediateResults. Only
                                                            // locals used later are restored; the awaited list
                                                            // itself becomes cachedResults at the resume target.
                                                            case 2:
                                                                primaryResult = (LoadResult) this.fallbackResult;
                                                                bitmap = (Bitmap) this.bitmap;
                                                                installRequests = (List) this.resultList;
                                                                mappedRequests = (Map) this.result;
                                                                footerRequest = (List) this.bitmapRequest;
                                                                extraVariants = (List) this.state;
                                                                plan = (LoadPlan) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed2;

                                                            // Resume after the plan's direct request.
                                                            // cachedResults comes back from primaryList, and the
                                                            // awaited LoadResult becomes planResult at the
                                                            // resume target.
                                                            case 3:
                                                                cachedResults = (List) this.primaryList;
                                                                primaryResult = (LoadResult) this.fallbackResult;
                                                                bitmap = (Bitmap) this.bitmap;
                                                                installRequests = (List) this.resultList;
                                                                mappedRequests = (Map) this.result;
                                                                footerRequest = (List) this.bitmapRequest;
                                                                extraVariants = (List) this.state;
                                                                plan = (LoadPlan) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed3;

                                                            // Resume after the probe. probeImage is restored so
                                                            // the probe result can be keyed by the plan image.
                                                            case 4:
                                                                probeImage = (Variant) this.secondaryList;
                                                                planResults = (List) this.primaryList;
                                                                cachedResults = (List) this.fallbackResult;
                                                                primaryResult = (LoadResult) this.bitmap;
                                                                bitmap = (Bitmap) this.resultList;
                                                                installRequests = (List) this.result;
                                                                mappedRequests = (Map) this.bitmapRequest;
                                                                footerRequest = (List) this.state;
                                                                extraVariants = (List) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed4;

                                                            // Resume after the extras. probeResults and
                                                            // planResults come back from the slots saved at
                                                            // label 5, and the awaited list becomes
                                                            // extraResults.
                                                            case 5:
                                                                probeResults = (Map) this.primaryList;
                                                                planResults = (List) this.fallbackResult;
                                                                cachedResults = (List) this.bitmap;
                                                                primaryResult = (LoadResult) this.resultList;
                                                                bitmap = (Bitmap) this.result;
                                                                installRequests = (List) this.bitmapRequest;
                                                                mappedRequests = (Map) this.state;
                                                                footerRequest = (List) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed5;

                                                            // Resume after the header list. The awaited list
                                                            // becomes headerResults, and the detail map and its
                                                            // iterator are built at the resume target.
                                                            case 6:
                                                                extraResults = (List) this.primaryList;
                                                                probeResults = (Map) this.fallbackResult;
                                                                planResults = (List) this.bitmap;
                                                                cachedResults = (List) this.resultList;
                                                                primaryResult = (LoadResult) this.result;
                                                                bitmap = (Bitmap) this.bitmapRequest;
                                                                installRequests = (List) this.state;
                                                                mappedRequests = (Map) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed6;

                                                            // Resume inside the detail loop. The pending key and
                                                            // the target map were saved together with the
                                                            // iterator, so the awaited result is stored for that
                                                            // key and the loop continues with the next entry.
                                                            // secondaryList and tertiaryList both hold
                                                            // detailResults.
                                                            case 7: {
                                                                Object pendingKey = this.quaternaryList;
                                                                Map bitmapResultMap = (Map) this.tertiaryList;
                                                                entryIterator = (Iterator) this.collection;
                                                                detailResults = (Map) this.secondaryList;
                                                                headerResults = (List) this.primaryList;
                                                                extraResults = (List) this.fallbackResult;
                                                                probeResults = (Map) this.bitmap;
                                                                planResults = (List) this.resultList;
                                                                cachedResults = (List) this.result;
                                                                primaryResult = (LoadResult) this.bitmapRequest;
                                                                bitmap = (Bitmap) this.state;
                                                                installRequests = (List) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                bitmapResultMap.put(pendingKey, (LoadResult) currentResult);
                                                                break resumed7;
                                                            }

                                                            // Resume after the footer list, which becomes
                                                            // footerResults at the resume target where the
                                                            // combined list is built.
                                                            case 8:
                                                                detailResults = (Map) this.primaryList;
                                                                headerResults = (List) this.fallbackResult;
                                                                extraResults = (List) this.bitmap;
                                                                probeResults = (Map) this.resultList;
                                                                planResults = (List) this.result;
                                                                cachedResults = (List) this.bitmapRequest;
                                                                primaryResult = (LoadResult) this.state;
                                                                bitmap = (Bitmap) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed8;

                                                            // Resume after the probe map is resolved.
                                                            // hasComplete and the two copied lists are restored,
                                                            // since they were computed before this suspension.
                                                            case 9:
                                                                hasComplete = this.stateIndex == 1;
                                                                planBitmaps = (List) this.quaternaryList;
                                                                cachedBitmaps = (List) this.tertiaryList;
                                                                allResults = (List) this.collection;
                                                                footerResults = (List) this.secondaryList;
                                                                detailResults = (Map) this.primaryList;
                                                                headerResults = (List) this.fallbackResult;
                                                                extraResults = (List) this.bitmap;
                                                                probeResults = (Map) this.resultList;
                                                                planResults = (List) this.result;
                                                                cachedResults = (List) this.bitmapRequest;
                                                                primaryResult = (LoadResult) this.state;
                                                                bitmap = (Bitmap) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed9;

                                                            // Resume after the detail map is resolved, which is
                                                            // label 10. The three extra slots give back the
                                                            // resolved probe map and the copied extra and header
                                                            // lists.
                                                            default:
                                                                hasComplete = this.stateIndex == 1;
                                                                headerBitmaps = this.valuesObject;
                                                                extraBitmaps = this.listValues;
                                                                probeBitmaps = this.resultMap;
                                                                planBitmaps = (List) this.quaternaryList;
                                                                cachedBitmaps = (List) this.tertiaryList;
                                                                combinedResults = (List) this.collection;
                                                                footerResults = (List) this.secondaryList;
                                                                detailResults = (Map) this.primaryList;
                                                                headerResults = (List) this.fallbackResult;
                                                                extraResults = (List) this.bitmap;
                                                                probeResults = (Map) this.resultList;
                                                                planResults = (List) this.result;
                                                                cachedResults = (List) this.bitmapRequest;
                                                                primaryResult = (LoadResult) this.state;
                                                                bitmap = (Bitmap) this.scope;
                                                                if (input instanceof Result.Failure) {
                                                                    throw ((Result.Failure) input).exception;
                                                                }
                                                                break resumed10;
                                                        }
                                                        // Primary check. A primary result with a bitmap
                                                        // keeps that bitmap as the job's main bitmap. A
                                                        // primary result without a bitmap triggers the
                                                        // fallback when time remains: state1.requests
                                                        // entries are filtered in place with a
                                                        // RequestMatcher built on the primary request, then
                                                        // cached results are appended for awaiting. Every
                                                        // path except the first ends with bitmap null.
                                                        primaryChecked: {
                                                            if (primaryResult != null) {
                                                                bitmap = (Bitmap) primaryResult.getBitmap();
                                                                if (bitmap == null) {
                                                                    NotificationSettings timeout1 = this.timeout;
                                                                    // A null timeout means there is no deadline, so the
                                                                    // fallback always runs.
                                                                    if (timeout1.getTimeoutMillis() != null) {
                                                                        // Remaining time is the timeout minus the uptime
                                                                        // elapsed since getStartTime, with a floor of 0. For
                                                                        // example, a timeout of 5000 with start 1000 and now
                                                                        // 7000 gives 5000 − 6000 = −1000, floored to 0, so
                                                                        // no fallback is done.
                                                                        Long timeoutMillis = timeout1.getTimeoutMillis();
                                                                        // No time left for a fallback load
                                                                        if (Math.max(0L,
                                                                                timeoutMillis.longValue()
                                                                                - (SystemClock.uptimeMillis() - timeout1.getStartTime()))
                                                                                <= 0L) {
                                                                            bitmap = null;
                                                                            break primaryChecked;
                                                                        }
                                                                    }
                                                                    Set requestEntries = state1.requests.entrySet();
                                                                    RequestMatcher matcher = new RequestMatcher(primaryRequest1);
                                                                    MutableCollectionUtils.filterInPlace(requestEntries, matcher, true);
                                                                    ThumbnailLoader loader1 = this.loader;
                                                                    MediaItem item = this.mediaItem;
                                                                    ThumbnailHelper helper = ThumbnailLoader.HELPER;
                                                                    // The fallback results go into immediateResults,
                                                                    // which is the list awaited next.
                                                                    immediateResults.addAll(loader1.collectCachedResults(scope1, state1, item));
                                                                    bitmap = null;
                                                                }
                                                            } else {
                                                                bitmap = null;
                                                            }
                                                        }
                                                        // Label 2 save. The primary request, the scope and
                                                        // the LoadState are not needed after this point.
                                                        // primaryList and secondaryList are set to null so
                                                        // those fields drop their earlier contents.
                                                        this.scope = plan;
                                                        this.state = extraVariants;
                                                        this.bitmapRequest = footerRequest;
                                                        this.result = mappedRequests;
                                                        this.resultList = installRequests;
                                                        this.bitmap = bitmap;
                                                        this.fallbackResult = primaryResult;
                                                        this.primaryList = null;
                                                        this.secondaryList = null;
                                                        label = 2;
                                                        // awaitAll waits on every deferred in the list and
                                                        // returns their results in list order; an empty list
                                                        // yields an empty result list. If any deferred
                                                        // fails, the failure comes back through the label 2
                                                        // resume branch.
                                                        currentResult = AwaitKt.awaitAll(immediateResults, this);
                                                        if (currentResult == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // Plan direct request, label 3. It is skipped when
                                                    // the plan has none, either because no usable image
                                                    // was found or because the probe was chosen instead.
                                                    Deferred request = plan.primaryRequest;
                                                    cachedResults = (List) currentResult;
                                                    if (request == null) {
                                                        planResult = null;
                                                        break primaryPlanDone;
                                                    }
                                                    this.scope = plan;
                                                    this.state = extraVariants;
                                                    this.bitmapRequest = footerRequest;
                                                    this.result = mappedRequests;
                                                    this.resultList = installRequests;
                                                    this.bitmap = bitmap;
                                                    this.fallbackResult = primaryResult;
                                                    this.primaryList = cachedResults;
                                                    label = 3;
                                                    currentResult = request.await(this);
                                                    if (currentResult == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                planResult = (LoadResult) currentResult;
                                            }
                                            // Wraps the plan result as a list of zero or one
                                            // element, so it can be concatenated and compared with
                                            // planBitmaps later.
                                            if (planResult != null) {
                                                planResults = Collections.singletonList(planResult);
                                            } else {
                                                planResults = EmptyList.INSTANCE;
                                            }
                                            // Plan probe, label 4. It needs both the probe request
                                            // and the plan image, and the image becomes the single
                                            // key of the probe result map.
                                            Deferred probe = plan.probeRequest;
                                            if (probe == null || (probeImage = plan.image) == null) {
                                                probeResults = EmptyMap.INSTANCE;
                                                break probeDone;
                                            }
                                            this.scope = extraVariants;
                                            this.state = footerRequest;
                                            this.bitmapRequest = mappedRequests;
                                            this.result = installRequests;
                                            this.resultList = bitmap;
                                            this.bitmap = primaryResult;
                                            this.fallbackResult = cachedResults;
                                            this.primaryList = planResults;
                                            this.secondaryList = probeImage;
                                            label = 4;
                                            currentResult = probe.await(this);
                                            if (currentResult == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // The Pair only carries the image and the result into a
                                        // single-entry map; with no probe, probeResults is the
                                        // empty map.
                                        Pair pair = new Pair(probeImage, currentResult);
                                        probeResults = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                                    }
                                    // Label 5: waits on every extra request, with results in the
                                    // same order as the kept extra items.
                                    this.scope = footerRequest;
                                    this.state = mappedRequests;
                                    this.bitmapRequest = installRequests;
                                    this.result = bitmap;
                                    this.resultList = primaryResult;
                                    this.bitmap = cachedResults;
                                    this.fallbackResult = planResults;
                                    this.primaryList = probeResults;
                                    this.secondaryList = null;
                                    label = 5;
                                    currentResult = AwaitKt.awaitAll(extraVariants, this);
                                    if (currentResult == suspended) {
                                        return suspended;
                                    }
                                }
                                extraResults = (List) currentResult;
                                // Label 6: waits on the header request list held in footerRequest,
                                // which has zero or one element.
                                this.scope = mappedRequests;
                                this.state = installRequests;
                                this.bitmapRequest = bitmap;
                                this.result = primaryResult;
                                this.resultList = cachedResults;
                                this.bitmap = planResults;
                                this.fallbackResult = probeResults;
                                this.primaryList = extraResults;
                                label = 6;
                                currentResult = AwaitKt.awaitAll(footerRequest, this);
                                if (currentResult == suspended) {
                                    return suspended;
                                }
                            }
                            headerResults = (List) currentResult;
                            // Detail results are collected one entry at a time in map order. Each
                            // await may suspend at label 7, so a resume restores the iterator and
                            // carries on where it stopped.
                            int capacity = MapsKt.mapCapacity(mappedRequests.size());
                            detailResults = new LinkedHashMap(capacity);
                            entryIterator = mappedRequests.entrySet().iterator();
                        }
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            Object key = entry.getKey();
                            Deferred value = (Deferred) entry.getValue();
                            this.scope = installRequests;
                            this.state = bitmap;
                            this.bitmapRequest = primaryResult;
                            this.result = cachedResults;
                            this.resultList = planResults;
                            this.bitmap = probeResults;
                            this.fallbackResult = extraResults;
                            this.primaryList = headerResults;
                            this.secondaryList = detailResults;
                            this.collection = entryIterator;
                            this.tertiaryList = detailResults;
                            this.quaternaryList = key;
                            label = 7;
                            Object awaited = value.await(this);
                            if (awaited == suspended) {
                                return suspended;
                            }
                            // A value returned at once is stored here; a suspended await stores
                            // its value in the label 7 resume branch instead.
                            detailResults.put(key, (LoadResult) awaited);
                        }
                        // Label 8 save. The iteration slots are set to null because the loop is
                        // finished.
                        this.scope = bitmap;
                        this.state = primaryResult;
                        this.bitmapRequest = cachedResults;
                        this.result = planResults;
                        this.resultList = probeResults;
                        this.bitmap = extraResults;
                        this.fallbackResult = headerResults;
                        this.primaryList = detailResults;
                        this.secondaryList = null;
                        this.collection = null;
                        this.tertiaryList = null;
                        this.quaternaryList = null;
                        label = 8;
                        // Label 8: waits on the footer request list held in installRequests, which
                        // has zero or one element.
                        currentResult = AwaitKt.awaitAll(installRequests, this);
                        if (currentResult == suspended) {
                            return suspended;
                        }
                    }
                    footerResults = (List) currentResult;
                    // Concatenates in a fixed order: primary, cached, plan, probe values, extras,
                    // header, detail values in map order, then footer. For example, a primary
                    // result, two cached, no plan, no probes, one extra, no header, three details
                    // and no footer give 1 + 2 + 0 + 0 + 1 + 0 + 3 + 0 = 7 results.
                    Collection primaryCollection;
                    if (primaryResult != null) {
                        primaryCollection = Collections.singletonList(primaryResult);
                    } else {
                        primaryCollection = EmptyList.INSTANCE;
                    }
                    ArrayList withCached = new ArrayList(primaryCollection.size() + cachedResults.size());
                    withCached.addAll(primaryCollection);
                    withCached.addAll(cachedResults);
                    ArrayList withPlan = new ArrayList(withCached.size() + planResults.size());
                    withPlan.addAll(withCached);
                    withPlan.addAll(planResults);
                    Collection probeValues = probeResults.values();
                    ArrayList withProbes = new ArrayList(withPlan.size() + probeValues.size());
                    withProbes.addAll(withPlan);
                    withProbes.addAll(probeValues);
                    ArrayList withExtras = new ArrayList(withProbes.size() + extraResults.size());
                    withExtras.addAll(withProbes);
                    withExtras.addAll(extraResults);
                    ArrayList withHeaders = new ArrayList(withExtras.size() + headerResults.size());
                    withHeaders.addAll(withExtras);
                    withHeaders.addAll(headerResults);
                    Collection detailValues = detailResults.values();
                    ArrayList withDetails = new ArrayList(withHeaders.size() + detailValues.size());
                    withDetails.addAll(withHeaders);
                    withDetails.addAll(detailValues);
                    ArrayList withFooters = new ArrayList(withDetails.size() + footerResults.size());
                    allResults = withFooters;
                    withFooters.addAll(withDetails);
                    withFooters.addAll(footerResults);

                    // Stops at the first result that passes hasDrawable. An empty combined list
                    // leaves the flag false.
                    hasComplete = false;
                    if (!allResults.isEmpty()) {
                        Iterator it = allResults.iterator();
                        while (it.hasNext()) {
                            LoadResult candidate = (LoadResult) it.next();
                            ThumbnailHelper helper = ThumbnailLoader.HELPER;
                            if (ThumbnailHelper.hasDrawable(candidate)) {
                                hasComplete = true;
                                break;
                            }
                        }
                    }

                    // copyOf derives the cached and plan lists passed to ThumbnailResult.
                    // compareLists later checks them against their source lists.
                    ThumbnailHelper helper = ThumbnailLoader.HELPER;
                    cachedBitmaps = ThumbnailHelper.copyOf(cachedResults);
                    planBitmaps = ThumbnailHelper.copyOf(planResults);
                    ThumbnailLoader loader2 = this.loader;
                    this.scope = bitmap;
                    this.state = primaryResult;
                    this.bitmapRequest = cachedResults;
                    this.result = planResults;
                    this.resultList = probeResults;
                    this.bitmap = extraResults;
                    this.fallbackResult = headerResults;
                    this.primaryList = detailResults;
                    this.secondaryList = footerResults;
                    this.collection = allResults;
                    this.tertiaryList = cachedBitmaps;
                    this.quaternaryList = planBitmaps;
                    // hasComplete is saved as an int, because the resume branches rebuild it with
                    // stateIndex == 1.
                    this.stateIndex = hasComplete ? 1 : 0;
                    label = 9;
                    // Label 9: resolveAll over the probe map. A COROUTINE_SUSPENDED return is
                    // treated like any other suspension, and the value is used as the resolved
                    // probe map.
                    currentResult = loader2.resolveAll(probeResults);
                    if (currentResult == suspended) {
                        return suspended;
                    }
                }
                Map resolvedProbes = (Map) currentResult;
                ThumbnailHelper helper = ThumbnailLoader.HELPER;
                // The extra and header lists are copied before the next suspension and saved in
                // the last two spill slots, so the default branch can restore them.
                List extras = ThumbnailHelper.copyOf(extraResults);
                List headers = ThumbnailHelper.copyOf(headerResults);
                this.scope = bitmap;
                this.state = primaryResult;
                this.bitmapRequest = cachedResults;
                this.result = planResults;
                this.resultList = probeResults;
                this.bitmap = extraResults;
                this.fallbackResult = headerResults;
                this.primaryList = detailResults;
                this.secondaryList = footerResults;
                this.collection = allResults;
                this.tertiaryList = cachedBitmaps;
                this.quaternaryList = planBitmaps;
                this.resultMap = resolvedProbes;
                this.listValues = extras;
                this.valuesObject = headers;
                this.stateIndex = hasComplete ? 1 : 0;
                label = 10;
                // Label 10: resolveAll over the detail map. A value returned at once falls through
                // to the assignments below, which line the locals up with what the default branch
                // restores.
                currentResult = this.loader.resolveAll(detailResults);
                if (currentResult == suspended) {
                    return suspended;
                }
                extraBitmaps = extras;
                headerBitmaps = headers;
                probeBitmaps = resolvedProbes;
                combinedResults = allResults;
            }
            // The resolved detail map and the copied footer list complete the set of outputs,
            // together with the earlier copies.
            Map detailBitmaps = (Map) currentResult;
            ThumbnailHelper helper = ThumbnailLoader.HELPER;
            List footerBitmaps = ThumbnailHelper.copyOf(footerResults);
            ThumbnailFlags loadFlags;
            // Flags are built only when at least one result was collected. With none at all,
            // loadFlags is null.
            if (!combinedResults.isEmpty()) {
                // Primary flag. With a primary result it is true only when the result is complete
                // and its bitmap was kept. After a fallback, bitmap is null, so the flag is false.
                // Without a primary result, the comparison of the cached results against their
                // copies decides.
                Boolean primaryLoaded = primaryResult != null
                        ? Boolean.valueOf(primaryResult.isComplete() && bitmap != null)
                        : ThumbnailHelper.compareLists(cachedResults, cachedBitmaps);
                Boolean planLoaded = ThumbnailHelper.compareLists(planResults, planBitmaps);
                Boolean probeLoaded = ThumbnailHelper.compareMaps(probeResults, (Map) probeBitmaps);
                // The plan flag uses the plan comparison when it is not null, and otherwise the
                // probe comparison. It is null when both are null.
                Boolean planOrProbeLoaded = planLoaded != null ? planLoaded : probeLoaded != null ? probeLoaded : null;
                // Records whether any combined result passed hasDrawable, as the last flag.
                boolean anyDrawable = hasComplete;
                Boolean extraLoaded = ThumbnailHelper.compareLists(extraResults, (List) extraBitmaps);
                Boolean headerLoaded = ThumbnailHelper.compareLists(headerResults, (List) headerBitmaps);
                Boolean detailsLoaded = ThumbnailHelper.compareMaps(detailResults, detailBitmaps);
                Boolean footerLoaded = ThumbnailHelper.compareLists(footerResults, footerBitmaps);
                loadFlags = new ThumbnailFlags(primaryLoaded, planOrProbeLoaded, extraLoaded, headerLoaded,
                        detailsLoaded, footerLoaded, anyDrawable);
            } else {
                loadFlags = null;
            }
            // Header and footer give a bitmap only when their copied list has exactly one element.
            // For example, an empty header list gives a null headerBitmap.
            Bitmap headerBitmap = (Bitmap) (((List) headerBitmaps).size() == 1 ? ((List) headerBitmaps).get(0) : null);
            Bitmap footerBitmap = (Bitmap) (footerBitmaps.size() == 1 ? footerBitmaps.get(0) : null);
            // The final bitmap argument is the primary bitmap. It is null when the primary result
            // was missing or had no bitmap, including every case that went to the cached fallback.
            ThumbnailResult finalResult = new ThumbnailResult(cachedBitmaps, planBitmaps, (Map) probeBitmaps,
                    (List) extraBitmaps, headerBitmap, detailBitmaps, footerBitmap, loadFlags, bitmap);
            return finalResult;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Builds a job bound to the given continuation and scope but does not start it; invoke does
     * the same and then runs the body.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ThumbnailLoadJob job = new ThumbnailLoadJob(this.loadParams, this.timeout,
                this.allowCache, this.requestSize, this.loader, this.mediaItem, this.isRtl, continuation);
        job.scope = scope;
        return job;
    }

    // Rethrows checked throwables without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
        // declared RuntimeException return is never reached, which lets callers write throw
        // rethrow(ex) as a statement.
        throw (T) thrown;
    }
}
