/*
 * Turns an image request message into one Glide load, then applies sizing, caching, placeholder
 * and error options to it. buildRequest tries the possible sources in a fixed order and stops at
 * the first that yields a request: converted custom sources, a 1x1 transparent bitmap, the URL
 * closest in size to the target, a drawable resource through createRequest, and then inline bytes.
 * getTintColor, built on getPrimaryImageSize and getImageExtension, supplies the tint for vector
 * drawables and resources. isContextDestroyed stops loads for a destroyed Activity, and
 * toScaleType maps the same content mode values to an ImageView.ScaleType.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.protobuf.ExtensionRegistryLite;

public final class ImageLoaderHelper {

    /**
     * Prefers the first source's tint. If that is 0, it falls back to the ImageStyle extension's
     * tint, and returns 0 when neither exists.
     */
    static int getTintColor(ImageRequest2 imageRequest) {
        int primaryImageSize = getPrimaryImageSize(imageRequest);
        if (primaryImageSize == 0) {
            ImageStyle imageExtension = getImageExtension(imageRequest);
            return (imageExtension == null || !imageExtension.hasTint()) ? primaryImageSize : imageExtension.getTint().getColor();
        }
        return primaryImageSize;
    }

    /**
     * Returns the first source's tint color, or 0 when there are no sources, no tint, or the tint
     * is 0. A 0 result makes getTintColor look at the extension.
     */
    static int getPrimaryImageSize(ImageRequest2 imageRequest) {
        if (imageRequest.getSourceCount() == 0 || !imageRequest.getSource(0).hasTint() || imageRequest.getSource(0).getTint().getColor() == 0) {
            return 0;
        }
        return imageRequest.getSource(0).getTint().getColor();
    }

    /**
     * Returns null both when the request has no extensions and when its extensions lack the
     * ImageStyle entry.
     */
    static ImageStyle getImageExtension(ImageRequest2 imageRequest) {
        if (imageRequest.hasExtensions()) {
            ImageExtensions extensions = imageRequest.getExtensions();
            ExtensionKey extensionKey = ImageStyle.EXTENSION;
            if (extensions.hasExtension(extensionKey)) {
                return (ImageStyle) extensions.getExtension(extensionKey);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null when the context is destroyed, or when nothing loadable is found and
     * errorRequest is null. Otherwise every result is a SimpleImageRequest, which the cast further
     * down relies on.
     */
    public static ImageRequest3 buildRequest(RequestManager requestManager, Context context, ImageRequest2 imageRequest,
            ImageRequest2 placeholderRequest, ImageRequest2 errorRequest, ImageSourceResolver sourceResolver,
            int targetWidth, int targetHeight, boolean disableDownsample, boolean applyTint, boolean cropToFill) {
        // Checked before any other work so that no Glide load is started for an Activity that is
        // already gone.
        if (isContextDestroyed(context)) {
            return null;
        }
        int tintColor;
        if (applyTint) {
            tintColor = getTintColor(imageRequest);
        } else {
            tintColor = 0;
        }

        // Custom image sources resolved through registered extension converters.
        int count = imageRequest.getSourceCount();
        int index = 0;
        ImageRequest3 request;
        // Scans every source in order. The first custom source whose converter returns a non-null
        // model wins. Sources without a custom part are skipped.
        while (true) {
            if (index >= count) {
                request = null;
                break;
            }
            ImageUrlSource source = imageRequest.getSource(index);
            CustomImageSource customSource = source.getCustomSource();
            if (customSource != null) {
                int[] extensionIds = CustomSourceExtensions.getExtensionIds(customSource);
                // A custom source with no extension id is a hard error rather than a skip.
                if (extensionIds.length == 0) {
                    throw new ImageConversionException("Failed to extract a custom image source extension from image. Make sure custom image source array is not empty in eml.");
                }
                // Only the first extension id is used, even when several are present.
                int extensionId = extensionIds[0];
                ImageSourceConverter converter = (ImageSourceConverter) ((ImageSourceResolverImpl) sourceResolver).converters.get(extensionId);
                if (converter == null) {
                    throw new ImageConversionException("Failed to find a corresponding image source extension converter for the a provided image source with extension identifier "
                            + extensionId
                            + ". Make sure your runtime has a registered image source converter for extension identifier "
                            + extensionId);
                }
                Object model;
                try {
                    Object extension = ProtoParsing.parse(CustomSourceExtensions.getExtensionData(customSource, extensionId),
                            converter.getExtension().defaultInstance.getParserForType(),
                            ExtensionRegistryLite.getGeneratedRegistry());
                    model = converter.convert(extension);
                } catch (ProtoParseException e) {
                    throw new ImageConversionException("Failed to parse custom image source extension in ImageSourcesExtensionResolverImpl. Make sure custom image source has a valid extension.",
                            e);
                }
                // A null model does not fail; the scan moves on to the next source.
                if (model != null) {
                    if (applyTint && tintColor != 0 && model instanceof Drawable) {
                        Drawable drawable = (Drawable) model;
                        // Only vector drawables are tinted. mutate() gives this drawable its own
                        // state, so the tint does not spread to other drawables that share it.
                        if (drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable) {
                            drawable.mutate().setTint(tintColor);
                        }
                    }
                    RequestBuilder builder = requestManager.load(model);
                    request = new SimpleImageRequest(builder, source);
                    break;
                }
            }
            index++;
        }

        // No sources but extensions present: load a 1x1 transparent bitmap.
        if (request == null) {
            // Applies only when there are no sources at all but extensions exist, so the view
            // still receives a drawable.
            if (imageRequest.getSourceCount() == 0 && imageRequest.hasExtensions()) {
                Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                RequestBuilder builder = requestManager.load(new BitmapDrawable(context.getResources(), bitmap));
                request = new SimpleImageRequest(builder, null);
            }
        }

        // URL source whose size is closest to the target size.
        if (request == null) {
            // Negative targets are clamped to 0, which then favours the smallest sources.
            int width = Math.max(targetWidth, 0);
            int height = Math.max(targetHeight, 0);
            if (width < 0) {
                throw new IllegalArgumentException();
            }
            if (height < 0) {
                throw new IllegalArgumentException();
            }
            ImageUrlSource closest = null;
            if (imageRequest != null && imageRequest.getSourceCount() != 0) {
                int closestDistance = 0;
                for (int i = 0; i < imageRequest.getSourceCount(); i++) {
                    ImageUrlSource candidate = imageRequest.getSource(i);
                    if (candidate != null) {
                        int dx = width - candidate.getWidth();
                        int dy = height - candidate.getHeight();
                        int distance = dx * dx + dy * dy;
                        // Uses squared distance, and the strict comparison keeps the first source
                        // on ties. For a 100x100 target, a 48x48 source scores 5408 and a 120x120
                        // source scores 800, so the 120x120 source is chosen.
                        if (closest == null || distance < closestDistance) {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }
            // If the closest source has an empty URL, no URL load is made, even when another
            // source has a URL; the resource and byte fallbacks run next.
            if (closest != null && !TextUtils.isEmpty(closest.getUrl())) {
                Uri uri = Uri.parse(closest.getUrl());
                String scheme = uri.getScheme();
                // A URL with no scheme is given https; a URL that has a scheme is used unchanged.
                Uri resolvedUri = scheme == null || scheme.isEmpty() ? uri.buildUpon().scheme("https").build() : uri;
                RequestBuilder builder = requestManager.asDrawable().load(resolvedUri);
                request = new SimpleImageRequest(builder, closest);
            }
        }

        if (request == null) {
            // Next fallback is a drawable resource, which createRequest may tint.
            request = createRequest(requestManager, context, imageRequest, applyTint);
        }

        // Inline image bytes.
        if (request == null) {
            ImageUrlSource dataSource = ImageUtils.findImageWithData(imageRequest);
            if (dataSource != null) {
                Lazy2 data = ImageUtils.getImageBytes(dataSource);
                if (data.isPresent()) {
                    RequestBuilder builder = requestManager.load((byte[]) data.get());
                    request = new SimpleImageRequest(builder, dataSource);
                }
            }
        }

        ImageRequest3 result;
        // With an error request present, a null model is loaded so that Glide can show the error
        // drawable set below.
        if (request == null) {
            if (errorRequest == null) {
                return null;
            }
            RequestBuilder builder = requestManager.load((Object) null);
            result = new SimpleImageRequest(builder, null);
        } else {
            result = request;
        }

        int contentMode = imageRequest.getContentMode();
        SimpleImageRequest simpleRequest = (SimpleImageRequest) result;
        BaseRequestOptions options = simpleRequest.requestBuilder;
        // Content mode 5 caches source data on disk unless the image is tinted or its source opts
        // out. It then loads at original size, since Glide's SIZE_ORIGINAL is Integer.MIN_VALUE.
        if (contentMode == 5) {
            ImageUrlSource image = simpleRequest.image;
            boolean skipsDataCache = image != null && image.skipsDataCache();
            if (!ImageResourceResolver.shouldTint(context, imageRequest) && !skipsDataCache) {
                options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
            }
            options = options.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else if (cropToFill && imageRequest.getContentMode() == 4) {
            options = options.downsample(DownsampleStrategy.CENTER_OUTSIDE);
        } else if (!disableDownsample) {
            options = options.downsample(imageRequest.getContentMode() - 1 != 2 ? DownsampleStrategy.CENTER_OUTSIDE
                    : DownsampleStrategy.CENTER_INSIDE);
        }

        // The placeholder comes from a drawable resource first. Only when no resource id resolves
        // does it use the placeholder's inline bytes, decoded to a bitmap. If neither exists, no
        // placeholder is set.
        if (placeholderRequest != null) {
            ImageUrlSource resourceSource = ImageResourceResolver.findResourceSource(placeholderRequest);
            int resId;
            if (resourceSource != null) {
                resId = ImageResourceResolver.getDrawableResId(context, resourceSource);
            } else {
                resId = 0;
            }
            if (resId != 0) {
                options.placeholder(resId);
            } else {
                ImageUrlSource dataSource = ImageUtils.findImageWithData(placeholderRequest);
                Lazy2 data;
                if (dataSource == null) {
                    data = EmptyLazy.INSTANCE;
                } else {
                    data = ImageUtils.getImageBytes(dataSource);
                }
                if (data.isPresent()) {
                    byte[] bytes = (byte[]) data.get();
                    options.placeholder(new BitmapDrawable(context.getResources(),
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
                }
            }
        }

        // The error drawable follows the same resource-then-bytes order as the placeholder. The
        // request is returned in every branch.
        if (errorRequest != null) {
            ImageUrlSource resourceSource = ImageResourceResolver.findResourceSource(errorRequest);
            int resId;
            if (resourceSource != null) {
                resId = ImageResourceResolver.getDrawableResId(context, resourceSource);
            } else {
                resId = 0;
            }
            if (resId != 0) {
                options.error(resId);
                return result;
            }
            ImageUrlSource dataSource = ImageUtils.findImageWithData(errorRequest);
            Lazy2 data;
            if (dataSource == null) {
                data = EmptyLazy.INSTANCE;
            } else {
                data = ImageUtils.getImageBytes(dataSource);
            }
            if (data.isPresent()) {
                byte[] bytes = (byte[]) data.get();
                options.error(new BitmapDrawable(context.getResources(),
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
                return result;
            }
        }
        return result;
    }

    /**
     * Returns null when no resource source exists or its id resolves to 0. Tinting needs
     * applyTint, a non-zero tint and shouldTint all at once.
     */
    static ImageRequest3 createRequest(RequestManager requestManager, Context context, ImageRequest2 imageRequest, boolean applyTint) {
        ImageUrlSource source = ImageResourceResolver.findResourceSource(imageRequest);
        if (source != null) {
            int resId = ImageResourceResolver.getDrawableResId(context, source);
            if (resId != 0) {
                if (applyTint) {
                    int tintColor = getTintColor(imageRequest);
                    if (tintColor != 0 && ImageResourceResolver.shouldTint(context, imageRequest)) {
                        try {
                            // The tinted drawable is loaded through Glide.with(context) rather
                            // than the given requestManager.
                            Drawable drawable = context.getDrawable(resId);
                            if (drawable != null) {
                                drawable.mutate().setTint(tintColor);
                                return new SimpleImageRequest(Glide.with(context).load(drawable), source);
                            }
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                }
                // Also the path taken when the tinted drawable is null or throws
                // Resources.NotFoundException: the resource then loads untinted.
                return new SimpleImageRequest(requestManager.load(resId), source);
            }
            return null;
        }
        return null;
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. A chain with no
     * Activity counts as not destroyed.
     */
    static boolean isContextDestroyed(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        if (!(context instanceof ContextWrapper)) {
            return false;
        }
        Context baseContext = ((ContextWrapper) context).getBaseContext();
        if (baseContext != null && isContextDestroyed(baseContext)) {
            return true;
        }
        return false;
    }

    /**
     * Maps contentMode after subtracting 1: 1 is FIT_XY or a chosen type, 3 is FIT_CENTER or
     * CENTER_INSIDE, 4 is CENTER_CROP, 5 is CENTER, and everything else, 2 included, is FIT_XY.
     */
    public static ImageView.ScaleType toScaleType(int contentMode, boolean preferFitCenter, boolean useScaleTypeOrdinal, int scaleTypeOrdinal) {
        switch (contentMode - 1) {
            case 0:
                // An ordinal is used only when enabled and inside ScaleType's range. For example,
                // ordinal 99 falls back to FIT_XY.
                if (!useScaleTypeOrdinal || scaleTypeOrdinal < 0 || scaleTypeOrdinal >= ImageView.ScaleType.values().length) {
                    return ImageView.ScaleType.FIT_XY;
                }
                return ImageView.ScaleType.values()[scaleTypeOrdinal];
            case 1:
            default:
                return ImageView.ScaleType.FIT_XY;
            case 2:
                return preferFitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE;
            case 3:
                return ImageView.ScaleType.CENTER_CROP;
            case 4:
                return ImageView.ScaleType.CENTER;
        }
    }
}
