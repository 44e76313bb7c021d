/*
 * Wraps an animation drawable as a paint unit. setSource reads its settings directly from the
 * memory of a upb message and picks a composition loader for an inline JSON string, a URL or a raw
 * resource. It then sets speed, repeat, mirroring, a frame or progress range and the start
 * position. Loaders report back through the listeners that registerListeners attaches, and
 * updateBounds fits the loaded composition into the padded layout box, either through drawable
 * bounds or through a draw matrix that draw applies. The start position and play mode are applied
 * only once an owner is attached, and close detaches the loader and releases the drawable on the
 * main thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.Objects;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

public final class AnimatedElementDrawable extends BasePaintUnit implements Drawable.Callback {
    /**
     * Current drawable, replaced on every accepted setSource. It stays null until the first one,
     * and every drawing, bounds and start-state method returns early while it is null.
     */
    ElementsDrawable drawable;
    public ElementsSource source;
    public final ElementsServices services;
    /**
     * Loader that feeds the current drawable. Each setSource branch assigns it and then calls
     * registerListeners, and close removes both listeners from it and drops it.
     */
    public CompositionLoader loader;
    /**
     * Created once by registerListeners and reused for every later loader, so close can remove
     * this same instance.
     */
    CompositionCallback invalidateListener;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Matrix allocated on first use by updateBounds and reused afterwards, so refitting does not
     * allocate.
     */
    private Matrix scaleMatrix;
    /**
     * Either null, meaning the drawable is drawn at its bounds, or the same object as scaleMatrix.
     * draw checks only whether it is null.
     */
    private Matrix drawMatrix;
    /**
     * Decoded by setSource, which maps a zero case to 1. updateBounds handles 2 and 1 (for
     * animated sources) by stretching, and 5, 4, 3 and 1 by computing a matrix.
     */
    private int scaleType = 1;
    private boolean mirrored = false;
    /**
     * A non-zero startProgress takes precedence over startFrame in applyStartState. Both are zero
     * unless setSource reads them.
     */
    private float startProgress = 0.0f;
    private int startFrame = 0;
    /**
     * Holds the mapped value 1 to 4 from setSource. Only the value 2 changes behaviour in
     * applyStartState.
     */
    private int playMode = 4;

    private CompositionCallback compositionListener;
    /**
     * Set only when the bridge flag is on and services offer an element source. clearBridge drops
     * it.
     */
    private ElementBridge elementBridge;
    public final ImageTransformConfig logger;
    private final ResourceProviderHolder resourceProvider;

    /**
     * The two booleans go to the base class, which decides whether overlay and shadow drawables
     * exist and whether hasOverlays is set for draw.
     */
    public AnimatedElementDrawable(ImageTransformConfig config, boolean drawsOverlays, boolean drawsShadows, ElementsServices elementsServices, ResourceProviderHolder resourceProvider) {
        super(drawsOverlays, drawsShadows);
        this.logger = config;
        this.services = elementsServices;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Replaces whatever callback holder the given drawable had with a fresh CallbackHolder2, also
     * on its drawableHolder if present. This detaches any ElementsBridgeAdapter. elementBridge is
     * dropped only when the given drawable is the current one, or when there is none, so releasing
     * an old drawable never clears the bridge of a newer one.
     */
    private final void clearBridge(ElementsDrawable drawable) {
        if (drawable != null) {
            CallbackHolder2 callbackHolder2 = new CallbackHolder2();
            drawable.callbackHolder = callbackHolder2;
            DrawableHolder drawableHolder = drawable.drawableHolder;
            if (drawableHolder != null) {
                drawableHolder.delegate = callbackHolder2;
            }
        }
        ElementsDrawable elementsDrawable = this.drawable;
        if (elementsDrawable == null || elementsDrawable.equals(drawable)) {
            this.elementBridge = null;
        }
    }

    /**
     * The drawable is captured in a local before posting, so the release still targets this
     * instance even if setSource replaces this.drawable before the posted task runs. Off the main
     * thread the release is deferred to the main handler; on it the release is immediate.
     */
    private final void disposeDrawable() {
        ElementsDrawable drawable = this.drawable;
        if (drawable == null) {
            return;
        }
        if (!MainThread.isOn(Thread.currentThread())) {
            MainThread.handler().post(() -> {
                releaseComposition(drawable);
            });
        } else {
            releaseComposition(drawable);
        }
    }

    /**
     * Must run after a source is set and an owner exists. Both setSource and setOwner call it. A
     * non-zero progress wins; otherwise a non-zero frame either seeks now or, when no composition
     * is loaded yet, is queued as a FrameAction to run once it loads. When both are zero, nothing
     * is moved.
     */
    private final void applyStartState() {
        ElementsDrawable elementsDrawable = this.drawable;
        if (elementsDrawable == null) {
            return;
        }
        float f = this.startProgress;
        if (f != 0.0f) {
            elementsDrawable.setProgress(f);
        } else {
            int i = this.startFrame;
            if (i != 0) {
                if (elementsDrawable.composition == null) {
                    elementsDrawable.pendingActions.add(new FrameAction(elementsDrawable, i));
                } else {
                    CompositionState compositionState = elementsDrawable.state;
                    compositionState.seek(i);
                }
            }
        }
        // Play mode 2 (raw value 1 in the source) pauses at the start when no start position was
        // given, and resumes otherwise.
        if (this.playMode == 2) {
            if (this.startProgress == 0.0f && this.startFrame == 0) {
                this.drawable.pause();
            } else {
                this.drawable.resume();
            }
        }
    }

    @Override
    public final ElementsProtoBuilder buildProto() {
        return buildStateProto(this.drawable);
    }

    /**
     * Builds a state message holding the drawable's reversed flag and its normalised progress,
     * wrapped as an OptionDefault extension. With a null drawable, the message is used without any
     * of these fields written.
     */
    public static ElementsProtoBuilder buildStateProto(ElementsDrawable src) {
        float progress;
        BoolHolder boolHolder = new BoolHolder();
        if (src != null) {
            CompositionState compositionState = src.state;
            // A missing state counts as not reversed (0).
            int isReverse = compositionState == null ? 0 : compositionState.reversed ? 1 : 0;
            // When the holder's flag is set, it is cleared and ensureMutable is called before any
            // raw write, so the pokes below land in writable memory.
            if (boolHolder.flag) {
                boolHolder.flag = false;
                boolHolder.ensureMutable();
            }
            long unsafeAddress = boolHolder.message.a + 8;
            // ORs bit 1 into the byte at offset 8 before the reversed value is written at offset 9
            // of the holder.
            Memory.pokeByte(unsafeAddress, (byte) (Memory.peekByte(unsafeAddress) | 1));
            Memory.pokeByte(boolHolder.address + 9, (byte) isReverse);
            Composition composition = compositionState.composition;
            if (composition == null) {
                progress = 0.0f;
            } else {
                float f = compositionState.progress;
                float startFrame = composition.startFrame;
                // Progress is mapped to the composition's frame span. For example, progress 30
                // with start frame 10 and end frame 60 gives (30 - 10) / (60 - 10) = 0.4. Without
                // a composition it is 0.
                progress = (f - startFrame) / (composition.endFrame - startFrame);
            }
            if (boolHolder.flag) {
                boolHolder.flag = false;
                boolHolder.ensureMutable();
            }
            long unsafeAddress2 = boolHolder.message.a + 8;
            Memory.pokeByte(unsafeAddress2, (byte) (Memory.peekByte(unsafeAddress2) | 2));
            // ORs bit 2 into the byte at offset 8, then stores the raw float bits of the progress
            // at offset 12.
            Memory.pokeInt(boolHolder.address + 12, Float.floatToRawIntBits(progress), false);
        }
        ElementsProtoBuilder builder = new ElementsProtoBuilder();
        ExtensionDescriptor extensionDescriptor = OptionDefault.type;
        // This toggles the holder's flag: a holder that was already flagged is made mutable,
        // otherwise the flag is set before the message is handed to OptionDefault.
        if (boolHolder.flag) {
            boolHolder.ensureMutable();
        } else {
            boolHolder.flag = true;
        }
        OptionDefault option = new OptionDefault(boolHolder.message);
        if (builder.built) {
            builder.built = false;
            builder.ensureMutable();
        }
        builder.setExtension(extensionDescriptor, option);
        return builder;
    }

    @Override
    public final void onLayoutChanged() {
        updateBounds();
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean bSave;
        int saveCount;
        Canvas canvas2 = canvas;
        if (this.hasOverlays) {
            int i = this.left;
            int i2 = this.top;
            int i3 = this.right;
            int i4 = this.bottom;
            OverlayDrawable overlayDrawable = this.overlayDrawable;
            if (overlayDrawable != null) {
                overlayDrawable.setBounds(i, i2, i3, i4);
                this.overlayDrawable.draw(canvas2);
            }
            ShadowDrawable shadowDrawable = this.shadowDrawable;
            if (shadowDrawable != null) {
                shadowDrawable.setBounds(i, i2, i3, i4);
                this.shadowDrawable.draw(canvas2);
            }
        }
        if (this.drawable != null && this.drawable.composition != null) {
            // The drawable's bounds are relative to the unit, so the canvas is shifted to left/top
            // and shifted back at the end. bSave records whether that shift happened.
            if (this.left == 0 && this.top == 0) {
                bSave = false;
            } else {
                canvas2.translate(this.left, this.top);
                bSave = true;
            }
            // Mirroring applies only while visible. After scale(-1, 1) and translate(-w, 0), a
            // content x maps to w - x. For example, with width 100, x = 10 is drawn at 90.
            if (this.mirrored && this.visible) {
                canvas2.scale(-1.0f, 1.0f);
                canvas2.translate(-(this.right - this.left), 0.0f);
            }
            if (this.drawMatrix == null) {
                this.drawable.draw(canvas2);
            } else {
                saveCount = canvas.getSaveCount();
                canvas.save();
                canvas2.clipRect(this.paddingLeft, this.paddingTop, (this.right - this.left) - this.paddingRight, (this.bottom - this.top) - this.paddingBottom);
                canvas2.concat(this.drawMatrix);
                this.drawable.draw(canvas2);
                canvas2.restoreToCount(saveCount);
            }
            if (this.mirrored && this.visible) {
                canvas2.translate(this.right - this.left, 0.0f);
                canvas2.scale(-1.0f, 1.0f);
            }
            if (bSave) {
                canvas2.translate(-this.left, -this.top);
            }
        }
        // The bounds drawable is positioned by writing its fields directly and is drawn last, on
        // top of the animation.
        int i5 = this.left;
        int i6 = this.top;
        int i7 = this.right;
        int i8 = this.bottom;
        BoundsDrawable boundsDrawable = this.boundsDrawable;
        if (boundsDrawable != null) {
            boundsDrawable.left = i5;
            boundsDrawable.top = i6;
            boundsDrawable.right = i7;
            boundsDrawable.bottom = i8;
            boundsDrawable.draw(canvas2);
        }
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.dN();
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.dL(who, what, when);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        PaintUnitOwner paintUnitOwner = this.owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.dM(who, what);
        }
    }

    @Override
    public final boolean supportsPaint() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof AnimatedElementDrawable) {
                AnimatedElementDrawable animatedElementDrawable = (AnimatedElementDrawable) obj;
                MessageHolder2 messageHolder = this.source;
                if (messageHolder == null) {
                    if (animatedElementDrawable.source == null) {
                        return result;
                    }
                } else {
                    MessageHolder2 messageHolder2 = animatedElementDrawable.source;
                    if (messageHolder2 instanceof MessageHolder2) {
                        UpbMessage message = messageHolder.message;
                        UpbMessage otherMessage = messageHolder2.message;
                        if (otherMessage instanceof UpbMessage) {
                            return UpbUtils.a(message, otherMessage);
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes only the source, matching equals, so two units without a source hash alike.
        return Objects.hashCode(this.source);
    }

    /**
     * Returns true when the source is present and either rawSource is set or bit 0x20 of the byte
     * at offset 9 is set, and, in addition, the option's case is 1 or 2, the option already holds
     * a valueSource, or its case is 3. Any other case, or a missing source, gives false. setSource
     * and updateBounds use this test to choose between the option and the root.
     */
    public static boolean isAnimatedType(ElementsSource elementsSource) {
        boolean animated = false;
        if (elementsSource != null && (elementsSource.rawSource != null || (Memory.peekByte(elementsSource.address + 9L) & 0x20) != 0)) {
            // The option's oneof case is a 16-bit value stored in the platform's byte order.
            long optionAddress = elementsSource.getOption().address;
            byte first = Memory.peekByte(optionAddress + 16L);
            byte second = Memory.peekByte(optionAddress + 17L);
            boolean bigEndian = UnsafeMemory.a;
            // Example: bytes 0x01, 0x00 on a little-endian platform give (0x00 << 8) | 0x01 = 1.
            // On a big-endian platform the first byte is the high one instead.
            if ((short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) != 1) {
                long optionAddress2 = elementsSource.getOption().address;
                byte first2 = Memory.peekByte(optionAddress2 + 16L);
                byte second2 = Memory.peekByte(optionAddress2 + 17L);
                if ((short) ((true != bigEndian ? second2 : first2) << 8 | (true == bigEndian ? second2 : first2) & 0xff) != 2) {
                    ElementsSourceValue option = elementsSource.getOption();
                    // A cached valueSource counts as case 3 without the case bytes being read.
                    if (option.valueSource == null) {
                        long optionAddress3 = option.address;
                        byte first3 = Memory.peekByte(16L + optionAddress3);
                        byte second3 = Memory.peekByte(optionAddress3 + 17L);
                        if ((short) ((true != bigEndian ? second3 : first3) << 8
                                | (true == bigEndian ? second3 : first3) & 0xff) != 3) {
                            return animated;
                        }
                    }
                }
            }
            animated = true;
        }
        return animated;
    }

    /**
     * Does nothing unless the source has a root value, bit 1 at offset 8, a rawSource or bit 0x20
     * at offset 9. When the new message matches the current one under the same test that equals
     * uses, it also returns early, so setting the same source again keeps the running animation.
     * Otherwise the old drawable is disposed and a new one is built and configured before
     * this.source is replaced.
     */
    public final void setSource(ElementsSource elementsSource, Context context) {
        if (elementsSource.rootValue != null || (Memory.peekByte(elementsSource.address + 8L) & 1) != 0 || elementsSource.rawSource != null
                || (Memory.peekByte(elementsSource.address + 9L) & 0x20) != 0) {
            MessageHolder2 messageHolder = this.source;
            if (messageHolder != null) {
                UpbMessage upbMessage = elementsSource.message;
                UpbMessage upbMessage2 = messageHolder.message;
                if (upbMessage2 instanceof UpbMessage && UpbUtils.a(upbMessage, upbMessage2)) {
                    return;
                }
            }
            CompositionLoader oldLoader = this.loader;
            if (oldLoader != null) {
                if (this.invalidateListener != null) {
                    oldLoader.removeListener(this.invalidateListener);
                }
                if (this.compositionListener != null) {
                    oldLoader.removeFailureListener(this.compositionListener);
                }
                this.loader = null;
            }
            disposeDrawable();
            this.drawable = new ElementsDrawable();
            Optional optional = this.services.y();
            FlagValues bridgeFlags = FlagServices.a;
            // The byte at offset 30 of the flag values acts as a switch. Only when it is non-zero
            // and services.y() returns a value does the new drawable get an ElementsBridgeAdapter
            // around a fresh ElementBridge; otherwise clearBridge gives it a plain holder and
            // drops elementBridge.
            if (Memory.peekByte((bridgeFlags == null ? FlagServices.a() : bridgeFlags).address + 30L) != 0 && !optional.isEmpty()) {
                ElementsDrawable drawable = this.drawable;
                Object bridgeShared = ElementBridge.shared;
                ElementSource elementSource = (ElementSource) optional.get();
                ImageTransformConfig config = this.logger;
                ElementBridge elementBridge = this.elementBridge = new ElementBridge(elementSource, config);
                ElementsBridgeAdapter elementsBridgeAdapter = new ElementsBridgeAdapter(elementBridge);
                drawable.callbackHolder = elementsBridgeAdapter;
                DrawableHolder drawableHolder = drawable.drawableHolder;
                if (drawableHolder != null) {
                    drawableHolder.delegate = elementsBridgeAdapter;
                }
            } else {
                clearBridge(this.drawable);
            }
            FlagValues imageFlags = FlagServices.a;
            // The byte at offset 31 enables image asset loading through the resource provider.
            // releaseComposition checks the same byte to undo this.
            if (Memory.peekByte((imageFlags == null ? FlagServices.a() : imageFlags).address + 31L) != 0) {
                ResourceProvider provider = this.resourceProvider.provider;
                ElementsDrawable drawable = this.drawable;
                ImageAssetDelegate imageAssetDelegate = new ImageAssetDelegate(context, provider);
                drawable.imageAssetDelegate = imageAssetDelegate;
                ImageLayerHolder imageHolder = drawable.imageHolder;
                if (imageHolder != null) {
                    imageHolder.assetDelegate = imageAssetDelegate;
                }
            }
            ElementsSourceValue animatedVectorOption;
            // Animated sources take their loader input from the option, others from the root. The
            // case read from that value then selects JSON (1), URL (2) or raw resource
            // (otherwise).
            if (isAnimatedType(elementsSource)) {
                animatedVectorOption = elementsSource.getOption();
            } else {
                animatedVectorOption = elementsSource.getRoot();
            }
            // A non-zero byte at offset 12 turns off caching: every branch then builds an uncached
            // CompositionLoader with a null key instead of going through CompositionCache.
            byte cacheDisabled = Memory.peekByte(elementsSource.address + 12L);
            long optionAddress = animatedVectorOption.address;
            long firstAddress = optionAddress + 16L;
            byte first = Memory.peekByte(firstAddress);
            long secondAddress = optionAddress + 17L;
            byte second = Memory.peekByte(secondAddress);
            boolean bigEndian = UnsafeMemory.a;
            CompositionLoader cachedLoader = null;
            if ((short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) == 1) {
                String json = animatedVectorOption.getString();
                String cacheKey;
                // The cache key is the hash of the UTF-8 bytes of the JSON text, so identical JSON
                // shares one cached loader. The key is skipped when caching is off.
                if (Memory.peekByte(elementsSource.address + 12L) != 0) {
                    cacheKey = null;
                } else {
                    int hashValue = HashConstants.value;
                    HashFunctionSpec hashFunction = HashFunctions.defaultFunction;
                    CharSequence sequence = (isAnimatedType(elementsSource) ? elementsSource.getOption() : elementsSource.getRoot()).getString();
                    Charset charset = StandardCharsets.UTF_8;
                    DigestSink sink = ((DigestFunction) hashFunction).newHasher();
                    byte[] bytes = sequence.toString().getBytes(charset);
                    MessageDigestSink digestSink = (MessageDigestSink) sink;
                    // A hasher that has already produced its hash cannot be fed again. The check
                    // fails loudly instead of returning a wrong key.
                    if (digestSink.done) {
                        throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                    }
                    int length = bytes.length;
                    digestSink.digest.update(bytes, 0, length);
                    cacheKey = sink.computeHash().toString();
                }
                if (cacheDisabled != 0) {
                    Map loaders = CompositionCache.loaders;
                    JsonStringFetcher fetcher = new JsonStringFetcher(json, null);
                    this.loader = new CompositionLoader(fetcher, false);
                } else {
                    Map loaders = CompositionCache.loaders;
                    this.loader = CompositionCache.fetch(cacheKey, new JsonStringFetcher(json, cacheKey), null);
                }
                registerListeners();
            } else {
                byte firstAgain = Memory.peekByte(firstAddress);
                byte secondAgain = Memory.peekByte(secondAddress);
                if ((short) ((true != bigEndian ? secondAgain : firstAgain) << 8 | (true == bigEndian ? secondAgain : firstAgain) & 0xff)
                        == 2) {
                    // The URL is decoded once and stored in cachedValue. If the case is not 2
                    // here, an empty string is cached instead.
                    if (animatedVectorOption.cachedValue == null) {
                        long valueAddress = animatedVectorOption.address;
                        byte caseFirst = Memory.peekByte(valueAddress + 16L);
                        byte caseSecond = Memory.peekByte(valueAddress + 17L);
                        if ((short) ((true != bigEndian ? caseSecond : caseFirst) << 8
                                | (true == bigEndian ? caseSecond : caseFirst) & 0xff) == 2) {
                            long urlAddress = valueAddress + OptionLayout.urlField.offset;
                            String shortString = UpbMessageValueUtils.jniConvertToShortString(urlAddress);
                            animatedVectorOption.cachedValue = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(urlAddress) : shortString;
                        } else {
                            animatedVectorOption.cachedValue = "";
                        }
                    }
                    String url = animatedVectorOption.cachedValue;
                    if (cacheDisabled != 0) {
                        Map loaders = CompositionCache.loaders;
                        UrlFetcher fetcher = new UrlFetcher(context, url, null);
                        this.loader = new CompositionLoader(fetcher, false);
                    } else {
                        Map loaders = CompositionCache.loaders;
                        // URL loaders share one cache keyed "url_" plus the URL. A finished
                        // composition from CompositionStore is wrapped first, and a loader already
                        // in CompositionCache.loaders overrides it.
                        String key = "url_".concat(String.valueOf(url));
                        UrlFetcher fetcher = new UrlFetcher(context, url, key);
                        Composition composition = (Composition) CompositionStore.instance.cache.get(key);
                        if (composition != null) {
                            cachedLoader = new CompositionLoader(composition);
                        }
                        Map cachedLoaders = CompositionCache.loaders;
                        if (cachedLoaders.containsKey(key)) {
                            cachedLoader = (CompositionLoader) cachedLoaders.get(key);
                        }
                        // A new loader is stored only if its listeners did not already mark it
                        // finished while being attached. The first entry in an empty map schedules
                        // the cache cleanup.
                        if (cachedLoader == null) {
                            cachedLoader = new CompositionLoader(fetcher, false);
                            // Set by the listeners when the load finishes before it could be cached.
                            AtomicBoolean finishedEarly = new AtomicBoolean(false);
                            cachedLoader.addListener(new CacheSuccessListener(key, finishedEarly));
                            cachedLoader.addFailureListener(new CacheFailureListener(key, finishedEarly));
                            if (!finishedEarly.get()) {
                                cachedLoaders.put(key, cachedLoader);
                                if (cachedLoaders.size() == 1) {
                                    CompositionCache.scheduleCleanup();
                                }
                            }
                        }
                        this.loader = cachedLoader;
                    }
                    registerListeners();
                } else {
                    // With neither a cached valueSource nor case 3, the missing field is logged
                    // and setSource returns. The new drawable then has no loader, and this.source
                    // and the play settings stay as they were.
                    if (animatedVectorOption.valueSource == null) {
                        long valueAddress = animatedVectorOption.address;
                        byte caseFirst = Memory.peekByte(valueAddress + 16L);
                        byte caseSecond = Memory.peekByte(valueAddress + 17L);
                        if ((short) ((true != bigEndian ? caseSecond : caseFirst) << 8
                                | (true == bigEndian ? caseSecond : caseFirst) & 0xff) != 3) {
                            this.logger.logMessage(LogType.LOG_TYPE_MISSING_FIELD,
                                    "No AnimatedVectorTypeSource provided for AnimatedVectorType.");
                            return;
                        }
                    }
                    // Wraps the pointer stored in the oneof at offset 20 (32-bit layout) or 24
                    // (64-bit layout) as an AnimatedVectorMessage in the option's arena, once, and
                    // caches it in valueSource.
                    if (animatedVectorOption.valueSource == null) {
                        long valueAddress = animatedVectorOption.address;
                        byte caseFirst = Memory.peekByte(valueAddress + 16L);
                        byte caseSecond = Memory.peekByte(valueAddress + 17L);
                        if ((short) ((true != bigEndian ? caseSecond : caseFirst) << 8
                                | (true == bigEndian ? caseSecond : caseFirst) & 0xff) == 3) {
                            int oneof8Case = true != OptionLayout.is64Bit ? 20 : 24;
                            UpbMiniTable upbMiniTable = AnimatedVectorTable.table;
                            long pointerAddress = animatedVectorOption.address + oneof8Case;
                            long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                            UpbArena arena = animatedVectorOption.message.c;
                            UpbMessage upbMessage3 = new UpbMessage(pointer, upbMiniTable, arena);
                            animatedVectorOption.valueSource = new AnimatedVectorMessage(upbMessage3, 0);
                        }
                    }
                    AnimatedVectorSource vectorSource;
                    if (animatedVectorOption.valueSource == null) {
                        int defaultMarker = AnimatedVectorMessage.defaultMarker;
                        vectorSource = AnimatedVectorDefaults.instance;
                    } else {
                        vectorSource = animatedVectorOption.valueSource;
                    }
                    // The resource is looked up by name in the raw folder. Cached loads are keyed
                    // by CompositionCache.resourceName for that id, and the fetcher holds the
                    // calling context only weakly.
                    int identifierFrame = ResourceLookup.identifier(context, "raw", vectorSource.getString());
                    if (cacheDisabled != 0) {
                        Map loaders = CompositionCache.loaders;
                        WeakReference reference = new WeakReference<>(context);
                        Context applicationContext = context.getApplicationContext();
                        RawResourceFetcher fetcher = new RawResourceFetcher(reference, applicationContext, identifierFrame, null);
                        this.loader = new CompositionLoader(fetcher, false);
                    } else {
                        String key = CompositionCache.resourceName(context, identifierFrame);
                        WeakReference reference = new WeakReference<>(context);
                        Context applicationContext = context.getApplicationContext();
                        this.loader = CompositionCache.fetch(key, new RawResourceFetcher(reference, applicationContext, identifierFrame, key), null);
                    }
                    registerListeners();
                }
            }
            ElementsDrawable elementsDrawable = this.drawable;
            ThreadLocal threadLocal2 = ThreadLocalHolder.instance;
            ContentResolver contentResolver = context.getContentResolver();
            float defaultSpeed = 1.0f;
            boolean animatorEnabled;
            // A global animator duration scale of 0 marks the animator as disabled. An unset value
            // counts as 1, which means enabled.
            if (Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) != 0.0f) {
                animatorEnabled = true;
            } else {
                animatorEnabled = false;
            }
            elementsDrawable.animatorEnabled = animatorEnabled;
            this.drawable.setCallback(this);
            ElementsDrawable elementsDrawable2 = this.drawable;
            SourceCallback sourceCallback = new SourceCallback(this);
            // SourceCallback is added to the animator listeners. releaseComposition clears these,
            // keeping only the drawable's own callbackKey.
            elementsDrawable2.state.listeners.add(sourceCallback);
            long sourceAddress = elementsSource.address;
            boolean is64Bit = SourceLayout.is64Bit;
            // Layout offsets differ between 32-bit and 64-bit message layouts, which is why each
            // field read picks its offset from is64Bit.
            int oneof3Case = ScaleValue.getScaleType(Memory.peekInt((true != is64Bit ? 36L : 32L) + sourceAddress, false));
            this.scaleType = oneof3Case == 0 ? 1 : oneof3Case;
            ElementsDrawable elementsDrawable4 = this.drawable;
            int speedFlag = Memory.peekByte(elementsSource.address + 8L) & 8;
            // Bit 8 of the byte at offset 8 says whether a speed was stored. Without it the speed
            // is 1.0.
            float speed = speedFlag != 0 ? Float.intBitsToFloat(Memory.peekInt(sourceAddress + (true != is64Bit ? 24L : 20L), false)) : defaultSpeed;
            elementsDrawable4.state.speed = speed;
            ElementsDrawable elementsDrawable5 = this.drawable;
            byte repeating = Memory.peekByte(elementsSource.address + 10L);
            // Any non-zero repeat byte becomes a repeat count of -1; zero means no repeat.
            elementsDrawable5.state.setRepeatCount(repeating == 0 ? 0 : -1);
            this.mirrored = Memory.peekByte(elementsSource.address + 11L) != 0;
            CommandExecutor imageOptions = this.services.l();
            // Either a float range (case 8) or a frame range (case 9) is applied, never both.
            // break ranges skips the rest, and when neither case is present, no range is set at
            // all.
            ranges: {
                if (elementsSource.frameRange == null) {
                    int rangeCaseOffset = true != is64Bit ? 64 : 36;
                    long rangeBase = elementsSource.address;
                    long rangeOffset = rangeCaseOffset;
                    long rangeCaseAddress = rangeBase + rangeOffset;
                    byte rangeFirst = Memory.peekByte(rangeCaseAddress);
                    byte rangeSecond = Memory.peekByte(rangeCaseAddress + 1L);
                    if ((short) ((true != bigEndian ? rangeSecond : rangeFirst) << 8 | (true == bigEndian ? rangeSecond : rangeFirst) & 0xff)
                            != 9) {
                        if (elementsSource.floatRange == null) {
                            long floatCaseAddress = elementsSource.address + rangeOffset;
                            byte floatFirst = Memory.peekByte(floatCaseAddress);
                            byte floatSecond = Memory.peekByte(floatCaseAddress + 1L);
                            if ((short) ((true != bigEndian ? floatSecond : floatFirst) << 8
                                    | (true == bigEndian ? floatSecond : floatFirst) & 0xff) != 8) {
                                break ranges;
                            }
                        }
                        if (elementsSource.floatRange == null) {
                            long floatCaseAddress = elementsSource.address + rangeOffset;
                            byte floatFirst = Memory.peekByte(floatCaseAddress);
                            byte floatSecond = Memory.peekByte(floatCaseAddress + 1L);
                            if ((short) ((true != bigEndian ? floatSecond : floatFirst) << 8
                                    | (true == bigEndian ? floatSecond : floatFirst) & 0xff) == 8) {
                                int pointerOffset = true != is64Bit ? 68 : 104;
                                UpbMiniTable floatTable = FloatRangeTable.table;
                                long pointerAddress = elementsSource.address + pointerOffset;
                                long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                                UpbArena arena = elementsSource.message.c;
                                UpbMessage rangeMessage = new UpbMessage(pointer, floatTable, arena);
                                elementsSource.floatRange = new FloatRangeMessage(rangeMessage);
                            }
                        }
                        FloatRange floatRange;
                        if (elementsSource.floatRange == null) {
                            floatRange = FloatRangeDefaults.instance;
                        } else {
                            floatRange = elementsSource.floatRange;
                        }
                        float lottieMin = Float.intBitsToFloat(Memory.peekInt(floatRange.address + 12L, false));
                        float lottieMax = Float.intBitsToFloat(Memory.peekInt(floatRange.address + 16L, false));
                        // An inverted range is ignored. For example, min 0.2 and max 0.8 call
                        // setRange(0.2, 0.8) and, when handler case 10 is present, add a progress
                        // listener. Equal bounds such as 0.5 and 0.5 set the range but add no
                        // listener.
                        if (lottieMin <= lottieMax) {
                            this.drawable.setRange(lottieMin, lottieMax);
                            if (elementsSource.floatProgressHandler == null) {
                                int handlerOffset = true != is64Bit ? 72 : 40;
                                long handlerAddress = elementsSource.address + handlerOffset;
                                byte handlerFirst = Memory.peekByte(handlerAddress);
                                byte handlerSecond = Memory.peekByte(handlerAddress + 1L);
                                if ((short) ((true != bigEndian ? handlerSecond : handlerFirst) << 8
                                        | (true == bigEndian ? handlerSecond : handlerFirst) & 0xff) != 10) {
                                    break ranges;
                                }
                            }
                            if (lottieMin != lottieMax) {
                                ElementsDrawable elementsDrawable6 = this.drawable;
                                ProgressListenerA listener = new ProgressListenerA(this, imageOptions, elementsSource);
                                AnimationListenerAdapter wrap = new AnimationListenerAdapter(listener);
                                elementsDrawable6.state.updateListeners.add(wrap);
                            }
                        }
                        break ranges;
                    }
                }
                if (elementsSource.frameRange == null) {
                    int rangeCaseOffset = true != is64Bit ? 64 : 36;
                    long rangeCaseAddress = elementsSource.address + rangeCaseOffset;
                    byte rangeFirst = Memory.peekByte(rangeCaseAddress);
                    byte rangeSecond = Memory.peekByte(rangeCaseAddress + 1L);
                    if ((short) ((true != bigEndian ? rangeSecond : rangeFirst) << 8 | (true == bigEndian ? rangeSecond : rangeFirst) & 0xff)
                            == 9) {
                        int pointerOffset = true != is64Bit ? 68 : 104;
                        UpbMiniTable frameTable = FrameRangeTable.table;
                        long pointerAddress = elementsSource.address + pointerOffset;
                        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                        UpbArena arena = elementsSource.message.c;
                        UpbMessage rangeMessage = new UpbMessage(pointer, frameTable, arena);
                        elementsSource.frameRange = new FrameRangeMessage(rangeMessage);
                    }
                }
                // Without a frame range message, the defaults instance supplies the min and max.
                long frameRangeAddress = (elementsSource.frameRange == null ? FrameRangeDefaults.instance : elementsSource.frameRange).address;
                int minFrame = Memory.peekInt(frameRangeAddress + 12L, false);
                int maxFrame = Memory.peekInt(frameRangeAddress + 16L, false);
                if (minFrame <= maxFrame) {
                    this.drawable.setRange(minFrame, maxFrame);
                    if (elementsSource.frameProgressHandler == null) {
                        int handlerOffset = true != is64Bit ? 72 : 40;
                        long handlerAddress = elementsSource.address + handlerOffset;
                        byte handlerFirst = Memory.peekByte(handlerAddress);
                        byte handlerSecond = Memory.peekByte(handlerAddress + 1L);
                        if ((short) ((true != bigEndian ? handlerSecond : handlerFirst) << 8
                                | (true == bigEndian ? handlerSecond : handlerFirst) & 0xff) != 11) {
                            break ranges;
                        }
                    }
                    // The frame listener needs handler case 11 (or an already cached handler) and
                    // a non-empty range. For example, frames 0 to 0 set the range but add no
                    // listener.
                    if (minFrame != maxFrame) {
                        ElementsDrawable elementsDrawable7 = this.drawable;
                        ProgressListenerB listenerB = new ProgressListenerB(this, imageOptions, elementsSource);
                        AnimationListenerAdapter wrapB = new AnimationListenerAdapter(listenerB);
                        elementsDrawable7.state.updateListeners.add(wrapB);
                    }
                }
            }
            this.startProgress = Float.intBitsToFloat(Memory.peekInt(elementsSource.address + (true == is64Bit ? 16L : 20L), false));
            long tailAddress = elementsSource.address;
            this.startFrame = Memory.peekInt(tailAddress + (true != is64Bit ? 28L : 24L), false);
            int playModeValue = Memory.peekInt(tailAddress + (true != is64Bit ? 32L : 28L), false);
            int mode;
            if (playModeValue != 0) {
                if (playModeValue != 1) {
                    if (playModeValue != 2) {
                        if (playModeValue != 3) {
                            mode = 0;
                        } else {
                            mode = 4;
                        }
                    } else {
                        mode = 3;
                    }
                } else {
                    mode = 2;
                }
            } else {
                mode = 1;
            }
            this.playMode = mode == 0 ? 1 : mode;
            this.source = elementsSource;
            // Without an owner, the start state waits for setOwner. With one, it is applied now
            // and the owner's dN is called.
            if (this.owner != null) {
                applyStartState();
                PaintUnitOwner paintUnitOwner = this.owner;
                if (paintUnitOwner != null) {
                    paintUnitOwner.dN();
                }
            }
        }
    }

    @Override
    public final void setOwner(PaintUnitOwner newOwner) {
        this.owner = newOwner;
        OverlayDrawable overlayDrawable = this.overlayDrawable;
        if (overlayDrawable != null) {
            overlayDrawable.owner = newOwner;
        }
        if (newOwner != null) {
            newOwner.e(this);
            if (this.drawable != null) {
                applyStartState();
                newOwner.dN();
            }
        }
    }

    @Override
    public final void close() {
        CompositionLoader compositionLoader = this.loader;
        if (compositionLoader != null) {
            CompositionCallback compositionCallback2 = this.invalidateListener;
            if (compositionCallback2 != null) {
                compositionLoader.removeListener(compositionCallback2);
            }
            CompositionCallback compositionCallback3 = this.compositionListener;
            if (compositionCallback3 != null) {
                this.loader.removeFailureListener(compositionCallback3);
            }
            this.loader = null;
        }
        disposeDrawable();
    }

    /**
     * Undoes what setSource attached: the drawable callback, all animator and update listeners
     * except the drawable's own callbackKey, the bridge holder and, when image loading is on, the
     * asset delegate. It then resets the drawable.
     */
    public final void releaseComposition(ElementsDrawable drawable) {
        drawable.setCallback(null);
        ListenableAnimator animator = drawable.state;
        Set listeners = animator.listeners;
        listeners.clear();
        listeners.add(drawable.callbackKey);
        animator.updateListeners.clear();
        drawable.reset();
        clearBridge(drawable);
        FlagValues flags = FlagServices.a;
        if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 31L) != 0) {
            drawable.imageAssetDelegate = null;
            ImageLayerHolder imageHolder = drawable.imageHolder;
            if (imageHolder != null) {
                imageHolder.assetDelegate = null;
            }
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        boolean oldVisible = this.visible;
        // Acts only on a real change. The shadow drawable is synced and invalidated only if its
        // own visibility differs, and the owner is then told through dO.
        if (oldVisible != visible) {
            boolean vChanged = this.visible != visible;
            if (vChanged) {
                this.visible = visible;
                ShadowDrawable shadowDrawable = this.shadowDrawable;
                if (shadowDrawable != null && shadowDrawable.visible != visible) {
                    shadowDrawable.visible = visible;
                    shadowDrawable.invalidate();
                }
            }
            PaintUnitOwner paintUnitOwner = this.owner;
            if (paintUnitOwner != null) {
                paintUnitOwner.dO();
            }
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        updateBounds();
    }

    /**
     * Does nothing until a composition has loaded. The content box is the layout size minus
     * padding. When the intrinsic size is not positive, or the scale type is 2, or it is 1 with an
     * animated source, the drawable is stretched to the padded box with no matrix.
     */
    public final void updateBounds() {
        ElementsDrawable elementsDrawable = this.drawable;
        if (elementsDrawable != null) {
            Composition composition = elementsDrawable.composition;
            if (composition != null) {
                int intrinsicWidth = composition.bounds.width();
                Composition currentComposition = this.drawable.composition;
                int intrinsicHeight;
                if (currentComposition == null) {
                    intrinsicHeight = -1;
                } else {
                    intrinsicHeight = currentComposition.bounds.height();
                }
                int width = this.right - this.left - this.paddingLeft - this.paddingRight;
                int height = this.bottom - this.top - this.paddingTop - this.paddingBottom;
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    int type = this.scaleType;
                    if (type != 2 && (type != 1 || !isAnimatedType(this.source))) {
                        // Otherwise the drawable keeps its intrinsic size. A box of exactly that
                        // size needs no matrix; any other type besides 5, 4, 3 and 1 returns
                        // without changing drawMatrix.
                        this.drawable.setBounds(this.paddingLeft, this.paddingTop, this.paddingLeft + intrinsicWidth, this.paddingTop + intrinsicHeight);
                        if (intrinsicWidth == width && intrinsicHeight == height) {
                            this.drawMatrix = null;
                            return;
                        }
                        int currentType = this.scaleType;
                        // Type 5 centers without scaling. For example, a 100x50 composition in a
                        // 120x80 box is translated by (10, 15).
                        if (currentType == 5) {
                            Matrix matrix = this.scaleMatrix;
                            if (matrix == null) {
                                matrix = new Matrix();
                                this.scaleMatrix = matrix;
                            }
                            this.drawMatrix = matrix;
                            matrix.setTranslate(Math.round((width - intrinsicWidth) * 0.5f), Math.round((height - intrinsicHeight) * 0.5f));
                            return;
                        }
                        // Type 4 scales to cover the box. For example, 100x50 in 200x200: 100*200
                        // > 200*50, so scale = 200/50 = 4, dx = (200 - 400) * 0.5 = -100 and dy =
                        // 0. The overflow is cut off by the clip in draw.
                        if (currentType == 4) {
                            float contentWidth = intrinsicWidth;
                            float viewWidth = width;
                            float contentHeight = intrinsicHeight;
                            float viewHeight = height;
                            Matrix matrix = this.scaleMatrix;
                            if (matrix == null) {
                                matrix = new Matrix();
                                this.scaleMatrix = matrix;
                            }
                            this.drawMatrix = matrix;
                            float dx = 0.0f;
                            float scale;
                            float dy;
                            if (intrinsicWidth * height > width * intrinsicHeight) {
                                scale = viewHeight / contentHeight;
                                dy = 0.0f;
                                dx = (viewWidth - contentWidth * scale) * 0.5f;
                            } else {
                                scale = viewWidth / contentWidth;
                                dy = (viewHeight - contentHeight * scale) * 0.5f;
                            }
                            matrix.setScale(scale, scale);
                            this.drawMatrix.postTranslate(Math.round(dx), Math.round(dy));
                            return;
                        }
                        // Types 3 and 1 shrink to fit without enlarging. For example, 100x50 in
                        // 80x80 gives scale = min(0.8, 1.6) = 0.8, dx = 0 and dy = round((80 - 40)
                        // * 0.5) = 20, while content that already fits keeps scale 1 and is only
                        // centered.
                        if (currentType != 3 && currentType != 1) {
                            return;
                        }
                        float contentWidth = intrinsicWidth;
                        float viewWidth = width;
                        float contentHeight = intrinsicHeight;
                        float viewHeight = height;
                        Matrix matrix = this.scaleMatrix;
                        if (matrix == null) {
                            matrix = new Matrix();
                            this.scaleMatrix = matrix;
                        }
                        this.drawMatrix = matrix;
                        float scale;
                        if (intrinsicWidth <= width && intrinsicHeight <= height) {
                            scale = 1.0f;
                        } else {
                            scale = Math.min(viewWidth / contentWidth, viewHeight / contentHeight);
                        }
                        float dx = Math.round((viewWidth - contentWidth * scale) * 0.5f);
                        float dy = Math.round((viewHeight - contentHeight * scale) * 0.5f);
                        this.drawMatrix.setScale(scale, scale);
                        this.drawMatrix.postTranslate(dx, dy);
                        return;
                    }
                }
                // Drawable bounds are relative to the unit's origin, because draw translates by
                // left/top first.
                this.drawable.setBounds(this.paddingLeft, this.paddingTop, this.right - this.left - this.paddingRight, this.bottom - this.top - this.paddingBottom);
                this.drawMatrix = null;
            }
        }
    }

    /**
     * Creates each callback only once, then attaches both to the current loader. Call this after
     * assigning loader; a loader assigned without it would never report back.
     */
    private final void registerListeners() {
        if (this.invalidateListener == null) {
            this.invalidateListener = new InvalidateListener(this);
        }
        if (this.compositionListener == null) {
            this.compositionListener = new CompositionLoadListener(this);
        }
        CompositionCallback compositionCallback = this.invalidateListener;
        if (compositionCallback != null && this.compositionListener != null) {
            CompositionLoader compositionLoader = this.loader;
            if (compositionLoader != null) {
                compositionLoader.addListener(compositionCallback);
                compositionLoader.addFailureListener(this.compositionListener);
            }
        }
    }
}
