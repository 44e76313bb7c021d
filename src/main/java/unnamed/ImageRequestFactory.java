/*
 * Builds a Glide request for a RenderNode's image by trying sources in a fixed order and keeping
 * the first that works: a child's custom image source value, a blank bitmap for an empty
 * container, the URL of the child closest in size, an Android resource, encoded bytes from the
 * node's FlagStore, and lastly a null model when an error image exists. The chosen RequestBuilder
 * and its child travel together in a GlideRequestPair, and under scale value 5 that child decides
 * disk caching. Child type codes and style values are read straight from native memory at fixed
 * offsets. Tinting, scale mapping and destroyed-context checks are separate helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.common.base.Supplier;


import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ImageRequestFactory {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Supplies the bitmap shown for blank containers, used both for the main request and for blank
     * placeholder or error drawables.
     */
    private static final Supplier<Bitmap> blankBitmap =
            MemoizedSuppliers.memoize(() -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

    /**
     * Returns null for a destroyed activity, or when nothing matches and errorImage is null;
     * otherwise returns the pair whose builder already carries the scale, placeholder and error
     * options. Width and height only steer the closest-size lookup. Children may gain a cached
     * customImage as a side effect, and any Throwable, checked or not, leaves unchanged through
     * rethrow.
     */
    public static GlideRequestPair buildImageRequest(
            RequestManager manager,
            Context context,
            RenderNode renderNode,
            RenderNode placeholder,
            RenderNode errorImage,
            ImageOptions2 imageOptions,
            int width,
            int height) {
        try {
            // Stops before any Glide work when the context, or an activity under its
            // ContextWrapper layers, is destroyed.
            if (isContextDestroyed(context)) {
                return null;
            }

            GlideRequestPair loadResult = null;

            // 1. Handle custom image sources
            renderNode.ensureInit();
            AtomicReference<?> nodes = renderNode.nodes;
            // The count is taken once, so only children present now are scanned; later reads still
            // go through nodes.get() after ensureInit.
            int nodeCount = ((ArrayList<?>) nodes.get()).size();
            // Check each node for custom image sources
            for (int i = 0; i < nodeCount; i++) {
                renderNode.ensureInit();
                ImageNode node = (ImageNode) ((ArrayList<?>) nodes.get()).get(i);
                // Skip nodes that are not of the custom type (6)
                if (node.customImage == null) {
                    long address = node.address;
                    // The type code is a short built from the bytes at offsets 20 and 21, with
                    // UnsafeMemory.a picking which byte is high; for example, bytes 0x06 and 0x00
                    // with it false give (0x00 << 8) | 0x06 = 6.
                    byte first = Memory.peekByte(address + 20L);
                    byte second = Memory.peekByte(address + 21L);
                    boolean highFirst = UnsafeMemory.a;
                    if ((short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff) != 6) {
                        continue;
                    }
                }
                // Wrap the node's custom image message on first use
                if (node.customImage == null) {
                    // The read is repeated because a child that already carries customImage passes
                    // the first test without it; only a fresh type-6 child is wrapped, and caching
                    // it on the node lets later calls and the scale-5 check skip the memory read.
                    long address = node.address;
                    byte first = Memory.peekByte(address + 20L);
                    byte second = Memory.peekByte(address + 21L);
                    boolean highFirst = UnsafeMemory.a;
                    if ((short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff) == 6) {
                        UpbMiniTable table = CustomImageSourceTable.MINI_TABLE;
                        long pointerAddress = node.address + 24L;
                        // The pointer at offset 24 is read as 8 bytes or 4 depending on
                        // UnsafeMemory.c, and the new UpbMessage uses the node message's arena.
                        long pointer = UnsafeMemory.c
                                ? Memory.peekLong(pointerAddress, false)
                                : Memory.peekInt(pointerAddress, false);
                        UpbArena nodeArena = node.message.c;
                        UpbMessage customMessage = new UpbMessage(pointer, table, nodeArena);
                        node.customImage = new CustomImageSourceMessage(customMessage);
                    }
                }
                MessageHolder2 customImage;
                if (node.customImage == null) {
                    customImage = CustomImageSourceDefaults.DEFAULT;
                } else {
                    customImage = node.customImage;
                }
                // The extension number selects the handler; an unregistered number aborts the
                // whole build with UnknownExtensionException instead of moving on to the next child.
                int typeIndex = ExtensionLookup.extensionNumber(customImage);
                CustomImageSource customSource = (CustomImageSource) imageOptions.handlers.get(typeIndex);

                if (customSource == null) {
                    throw new UnknownExtensionException(
                        StringConcat.concat(typeIndex, "Unknown CustomImageSource extension: "));
                }

                // Handle custom image source
                ExtensionDescriptor descriptor = customSource.getExtensionDescriptor();
                UpbMessage message = customImage.message;
                long extensionHandle = descriptor.getHandle();
                UpbMiniTable extensionTable = descriptor.getMiniTable();
                long messagePointer = message.a;
                UpbArena arena = message.c;
                // Order matters: setValue must run before getSourceValue so the handler sees this
                // child's extension; a 0 handle means the extension is absent and is passed on as
                // null, and a null value lets the loop continue to the next child.
                long extension = UpbMessage.jniGetExtension(messagePointer, extensionHandle, arena.a);
                descriptor.setValue(extension == 0L ? null : new UpbMessage(extension, extensionTable, arena));
                Object value = customSource.getSourceValue();

                if (value != null) {
                    FlagValues flags = FlagServices.a;
                    // A nonzero flag byte at offset 94 of the ElementsFlags block makes Drawable
                    // values bypass Glide's memory cache, while other values load normally;
                    // FlagServices.a() is called when the static field is still null.
                    RequestBuilder<Drawable> requestBuilder =
                            Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 94L) != 0
                                    && value instanceof Drawable
                                    ? manager.load((Drawable) value).skipMemoryCache(true)
                                    : manager.load(value);
                    loadResult = new GlideRequestPair(requestBuilder, node);
                    // The first child yielding a non-null value wins; later children are never
                    // asked.
                    break;
                }
            }

            // 2. If no custom source available, check for blank container
            if (loadResult == null) {
                renderNode.ensureInit();
                // Blank means no children plus either a fallback object or bit 0x2 of the byte at
                // offset 8; a byte of 0x03 qualifies, 0x01 does not.
                boolean isBlankContainer = ((ArrayList<?>) nodes.get()).size() == 0 &&
                        (renderNode.fallback != null || (Memory.peekByte(renderNode.address + 8L) & 2) != 0);

                if (isBlankContainer) {
                    Resources resources = context.getResources();
                    Bitmap bitmap = blankBitmap.get();
                    RequestBuilder<Drawable> blankRequest = manager.load(new BitmapDrawable(resources, bitmap));

                    FlagValues flags = FlagServices.a;
                    RequestBuilder<Drawable> requestBuilder =
                            Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 94L) != 0
                                    ? blankRequest.skipMemoryCache(true)
                                    : blankRequest;
                    // No child is paired, so the scale-5 branch counts this request as not custom.
                    loadResult = new GlideRequestPair(requestBuilder, (ImageNode) null);
                }
            }

            // 3. If neither custom source nor blank container, try remote URL
            if (loadResult == null) {
                // Negative sizes are clamped to 0. Only the single closest child is checked for a
                // URL, so if it has none this step yields nothing, even when another child has
                // one.
                ImageNode closestNode = NodeLocator.findClosestImage(renderNode, Math.max(width, 0), Math.max(height, 0));

                if (closestNode != null && !TextUtils.isEmpty(closestNode.getUrl())) {
                    Uri imageUri = Uri.parse(closestNode.getUrl());
                    String scheme = imageUri.getScheme();

                    // An absent or empty scheme is replaced by https, so scheme-less URLs are
                    // fetched over the network.
                    if (scheme == null || scheme.isEmpty()) {
                        imageUri = imageUri.buildUpon().scheme("https").build();
                    }

                    RequestBuilder<Drawable> urlRequest = manager.asDrawable().load(imageUri);
                    loadResult = new GlideRequestPair(urlRequest, closestNode);
                }
            }

            // 4. If no URL available, handle resource images
            if (loadResult == null) {
                // The resource id comes from the container, not a child; a child is needed only as
                // the pair's node, found as the first with a cached resourceImage or type code 3.
                int resourceId = ResourceResolver.resolve(context, renderNode);
                if (resourceId != 0) {
                    ImageNode resourceNode = null;

                    for (int i = 0; ; i++) {
                        renderNode.ensureInit();
                        // Unlike step 1, the list size is re-read on each pass.
                        if (i >= ((ArrayList<?>) nodes.get()).size()) {
                            break;
                        }
                        renderNode.ensureInit();
                        ImageNode node = (ImageNode) ((ArrayList<?>) nodes.get()).get(i);
                        if (node.resourceImage != null) {
                            resourceNode = node;
                            break;
                        }
                        // Check if it's a node of type 3
                        long address = node.address;
                        byte first = Memory.peekByte(address + 20L);
                        byte second = Memory.peekByte(address + 21L);
                        boolean highFirst = UnsafeMemory.a;
                        if ((short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff) == 3) {
                            resourceNode = node;
                            break;
                        }
                    }

                    if (resourceNode != null) {
                        RequestBuilder<Drawable> resourceRequest = manager.load(resourceId);
                        loadResult = new GlideRequestPair(resourceRequest, resourceNode);
                    } else {
                        loadResult = null;
                    }
                } else {
                    loadResult = null;
                }
            }

            // 5. If no resource found, try encoded image bytes
            if (loadResult == null) {
                // The bytes come from the container's FlagStore, which must hold a byte[] here;
                // the first type-2 child only serves as the pair's node, and without one the bytes
                // are ignored.
                FlagStore flagStore = StoreLookup.storeFor(renderNode);
                if (flagStore.isPresent()) {
                    ImageNode bytesNode = null;
                    for (int i = 0; ; i++) {
                        renderNode.ensureInit();
                        if (i >= ((ArrayList<?>) nodes.get()).size()) {
                            break;
                        }
                        // Check if it's a node of type 2
                        renderNode.ensureInit();
                        ImageNode node = (ImageNode) ((ArrayList<?>) nodes.get()).get(i);
                        long address = node.address;
                        byte first = Memory.peekByte(address + 20L);
                        byte second = Memory.peekByte(address + 21L);
                        boolean highFirst = UnsafeMemory.a;
                        if ((short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff) == 2) {
                            bytesNode = node;
                            break;
                        }
                    }
                    if (bytesNode != null) {
                        RequestBuilder<Drawable> assetRequest = manager.load((byte[]) flagStore.get());
                        loadResult = new GlideRequestPair(assetRequest, bytesNode);
                    } else {
                        loadResult = null;
                    }
                } else {
                    loadResult = null;
                }
            }

            // 6. If all else fails and we have an error image, load null (which will show error)
            if (loadResult == null) {
                // With no source and no error image, the caller receives null and no request is
                // built.
                if (errorImage == null) {
                    return null;
                }

                RequestBuilder<Drawable> errorRequest = manager.load((Object) null);
                loadResult = new GlideRequestPair(errorRequest, (ImageNode) null);
            }

            // Now apply scale type and other options
            long styleOffset = StyleFlags.enabled ? 12L : 16L;
            int scaleTypeIndex =
                    EnumDecoder.decode(
            Memory.peekInt(renderNode.address + styleOffset, false));
            int scaleMode = scaleTypeIndex == 0 ? 1 : scaleTypeIndex;

            // Apply scale type-specific options
            BaseRequestOptions<?> finalBuilder = loadResult.requestBuilder;

            // Scale mode 5, which toScaleType maps to CENTER, always loads at the source's
            // original size; DiskCacheStrategy.DATA is added only for non-custom images whose
            // resource id is 0 or fails ResourceCheck.
            if (scaleMode == 5) {
                ImageNode imageNode = loadResult.imageNode;
                boolean hasCustomImage = false;

                // A child with a cached customImage or type code 6 counts as custom; the blank and
                // error paths have no child and never count as custom.
                if (imageNode != null) {
                    if (imageNode.customImage == null) {
                        long address = imageNode.address;
                        byte first = Memory.peekByte(address + 20L);
                        byte second = Memory.peekByte(address + 21L);
                        boolean highFirst = UnsafeMemory.a;
                        hasCustomImage =
                                (short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff) == 6;
                    } else {
                        hasCustomImage = true;
                    }
                }

                int resourceId = ResourceResolver.resolve(context, renderNode);
                // ResourceCheck runs once per id, and its Boolean result is kept in
                // ResourceResolver.cache for later calls.
                if ((resourceId == 0
                        || !ResourceResolver.cache.computeIfAbsent(resourceId, new ResourceCheck(context)))
                        && !hasCustomImage) {
                    finalBuilder = finalBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                }

                finalBuilder = finalBuilder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            } else {
                FlagValues flags = FlagServices.a;
                // Outside mode 5, a nonzero flag byte at offset 34 enables downsampling; a decoded
                // value of 4, CENTER_CROP in toScaleType, uses CENTER_OUTSIDE, so the decoded
                // image covers the target in both dimensions.
                if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 34L) != 0) {
                    int styleModeIndex = EnumDecoder.decode(
                            Memory.peekInt(renderNode.address + styleOffset, false));

                    if (styleModeIndex != 0 && styleModeIndex == 4) {
                        finalBuilder = finalBuilder.downsample(DownsampleStrategy.CENTER_OUTSIDE);
                    }
                }
            }

            // Apply placeholder and error image handling
            if (placeholder != null) {
                // A nonzero resource id wins; otherwise the placeholder node's bytes or the blank
                // bitmap are tried, and nothing is set when neither applies.
                int placeholderId = ResourceResolver.resolve(context, placeholder);
                if (placeholderId != 0) {
                    finalBuilder.placeholder(placeholderId);
                } else {
                    Drawable placeholderDrawable = loadPlaceholderDrawable(context, placeholder);
                    if (placeholderDrawable != null) {
                        finalBuilder.placeholder(placeholderDrawable);
                    }
                }
            }

            if (errorImage != null) {
                // The error image follows the same order: resource id first, then bytes or the
                // blank bitmap.
                int errorId = ResourceResolver.resolve(context, errorImage);
                if (errorId != 0) {
                    finalBuilder.error(errorId);
                } else {
                    Drawable errorDrawable = loadPlaceholderDrawable(context, errorImage);
                    if (errorDrawable != null) {
                        finalBuilder.error(errorDrawable);
                    }
                }
            }

            return loadResult;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only the first child is examined, and an empty container returns without touching the
     * drawable.
     */
    public static void applyTint(Drawable drawable, RenderNode node) {
        node.ensureInit();
        AtomicReference<?> nodes = node.nodes;
        if (((ArrayList<?>) nodes.get()).size() != 0) {
            node.ensureInit();
            ImageNode imageNode = (ImageNode) ((ArrayList<?>) nodes.get()).get(0);

            // Only nodes of type 3 are tinted
            if (imageNode.resourceImage == null) {
                long address = imageNode.address;
                byte first = Memory.peekByte(20L + address);
                byte second = Memory.peekByte(address + 21L);
                boolean highFirst = UnsafeMemory.a;
                if ((short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff) != 3) {
                    return;
                }
            }

            // Apply the node's tint color, if any
            node.ensureInit();
            // The int at offset 12 of the child's attributes is used as the color; 0 means no
            // tint, so a fully transparent color is never applied. mutate() keeps the SRC_IN
            // filter from reaching other drawables that share this one's state.
            if (Memory.peekInt(((ImageNode) ((ArrayList<?>) nodes.get()).get(0)).getAttributes().address + 12L, false) != 0) {
                node.ensureInit();
                int color = Memory.peekInt(
                        ((ImageNode) ((ArrayList<?>) nodes.get()).get(0)).getAttributes().address + 12L, false);
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Values 3, 4 and 5 map to FIT_CENTER, CENTER_CROP and CENTER; everything else, including the
     * 1 that buildImageRequest uses for an unset value, gives FIT_XY.
     */
    public static ImageView.ScaleType toScaleType(int scaleTypeValue) {
        switch (scaleTypeValue) {
            case 3:
                return ImageView.ScaleType.FIT_CENTER;
            case 4:
                return ImageView.ScaleType.CENTER_CROP;
            case 5:
                return ImageView.ScaleType.CENTER;
            default:
                return ImageView.ScaleType.FIT_XY;
        }
    }

    /**
     * Returns the node's FlagStore bytes decoded as a bitmap; otherwise the blank bitmap when the
     * node passes the same blank test as step 2; otherwise null. Undecodable bytes make
     * decodeByteArray return null, which gives a BitmapDrawable without a bitmap rather than a
     * null result.
     */
    private static Drawable loadPlaceholderDrawable(Context context, RenderNode placeholder) {
        Drawable result = null;

        FlagStore flagStore = StoreLookup.storeFor(placeholder);
        if (flagStore.isPresent()) {
            byte[] data = (byte[]) flagStore.get();
            result = new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(data, 0, data.length));
        } else {
            // Fall back to the blank bitmap for empty nodes
            placeholder.ensureInit();
            boolean isBlank =
                    ((ArrayList<?>) placeholder.nodes.get()).size() == 0 &&
                            (placeholder.fallback != null || ((int) Memory.peekByte(placeholder.address + 8L) & 0x2) != 0);

            if (isBlank) {
                result = new BitmapDrawable(context.getResources(), blankBitmap.get());
            }
        }

        return result;
    }

    /**
     * Follows ContextWrapper base contexts until an Activity is found, so a theme wrapper around a
     * destroyed activity returns true; an application context, or a wrapper with a null base,
     * counts as alive.
     */
    public static boolean isContextDestroyed(Context context) {
        // An activity reports its own state
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }

        // Check base context if it's a ContextWrapper
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return baseContext != null && isContextDestroyed(baseContext);
        }

        return false;
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Erasure makes the cast to T unchecked at run time, so any Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) e;
    }
}
