/*
 * Loads an image for an ImageTarget from a request whose fields are read directly out of native
 * message memory. It first checks whether the target's current request and size can be kept. If
 * so, it at most switches the animation mode and returns. Otherwise it records the new request and
 * size on the target. It then either decodes a local drawable resource and applies it, or builds a
 * Glide request with an optional size transform and cross-fade and hands it to a new ImageTarget2.
 * The target's request, size and resourceTarget are read and written while holding the target's
 * monitor, and the cancelled flag is checked again before results are applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.util.Size;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsException;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher;


import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/** Background loader that resolves a request node, builds a Glide request, and applies the result. */
public final class ImageLoadRunnable implements Runnable {
  /**
   * The target's monitor guards request, size and resourceTarget, which this task both compares
   * against and replaces.
   */
  public final ImageTarget target;
  public final Context context;
  public final ImageRequest request;
  /**
   * Width and height are compared as a Size with the previous load's size; if the sizes differ,
   * any value of zero or below makes the size-mismatch reuse check fail.
   */
  public final int width;
  public final int height;

  public ImageLoadRunnable(ImageTarget target, Context context, ImageRequest request, int width, int height) {
    this.target = target;
    this.context = context;
    this.request = request;
    this.width = width;
    this.height = height;
  }

  @Override
  public final void run() {
    Size requestSize = new Size(this.width, this.height);
    ImageTarget currentTarget = this.target;
    // A task cancelled before it starts leaves the target entirely untouched, including
    // activeTask.
    if (currentTarget.cancelled.get()) {
      return; // Task was cancelled
    }

    // Early-exit: check if the existing resource target can be reused.
    if (request != null) {
      ImageRequest existingRequest;
      Size existingSize;
      boolean canReuse;
      // The fields are copied under the lock so the comparison below works on one consistent
      // snapshot. Reuse is considered only when something is already loaded or pending for the
      // previous request.
      synchronized (currentTarget) {
        existingRequest = currentTarget.request;
        canReuse = existingRequest != null
            && (currentTarget.pending != null || currentTarget.resourceTarget != null);
        existingSize = canReuse ? currentTarget.size : null;
      }

      if (canReuse) {
        canReuse = false;
        // Compare request nodes by message identity
        MessageHolder2 holder1 = existingRequest.getNode();
        MessageHolder2 holder2 = request.getNode();
        // Both node messages must be present and pass the UpbUtils comparison; otherwise the
        // target is reloaded.
        if (holder2 instanceof MessageHolder2) {
          UpbMessage msg1 = holder1.message;
          UpbMessage msg2 = holder2.message;
          if (msg2 instanceof UpbMessage && UpbUtils.a(msg1, msg2)) {
            canReuse = true;
            FlagValues flagCache1 = FlagServices.a;
            if (flagCache1 == null) flagCache1 = FlagServices.a();
            // When the flag byte at offset 55 is zero, matching nodes are enough and size is
            // ignored; when it is set and the sizes differ, the stricter check below decides.
            if (Memory.peekByte(flagCache1.address + 55L) != 0 && existingSize != null) {
              RenderNode newNode = request.getNode();
              if (!requestSize.equals(existingSize)) {
                // Sizes differ: only reuse when both sizes resolve to the same image node.
                FlagValues flagCache2 = FlagServices.a;
                if (flagCache2 == null) flagCache2 = FlagServices.a();
                // Reuse across sizes needs the flag byte at offset 94, all four dimensions
                // positive, the same closest image node for both sizes, and that node sufficient
                // for each size. Example: 200x200 and 210x210 resolving to the same sufficient
                // node keep the old load; if 210x210 resolves to a different node, the image
                // reloads.
                if (Memory.peekByte(flagCache2.address + 94L) != 0
                    && existingSize.getWidth() > 0
                    && existingSize.getHeight() > 0
                    && requestSize.getWidth() > 0
                    && requestSize.getHeight() > 0) {
                  ImageNode oldRes = NodeLocator.findClosestImage(newNode, existingSize.getWidth(), existingSize.getHeight());
                  ImageNode newRes = NodeLocator.findClosestImage(newNode, requestSize.getWidth(), requestSize.getHeight());
                  if (oldRes != null && newRes instanceof MessageHolder2) {
                    UpbMessage oldMsg = oldRes.message;
                    UpbMessage newMsg = newRes.message;
                    if (!(newMsg instanceof UpbMessage)
                        || !UpbUtils.a(oldMsg, newMsg)
                        || !ImageTarget2.isSizeSufficient(existingSize, oldRes)
                        || !ImageTarget2.isSizeSufficient(requestSize, newRes)) {
                      canReuse = false;
                    }
                  } else {
                    canReuse = false;
                  }
                } else {
                  canReuse = false;
                }
              }
            }
          }
        }
      }

      if (canReuse) {
        // The mode integer sits at offset 16 or 28 depending on layout. Raw 0, 1 and 2 map to
        // modes 1, 2 and 3, and anything else maps to 0, which counts as 1, so raw 7 compares
        // equal to raw 0.
        long modeOffset = PlatformFlags.isLittleEndian ? 16L : 28L;
        // Only when bit 0x10 of the existing request's flag byte is set can an unchanged mode end
        // the task without touching the resource target.
        if ((Memory.peekByte(existingRequest.address + 8L) & 0x10) != 0) {
          int existingMode;
          switch (Memory.peekInt(existingRequest.address + modeOffset, false)) {
            case 0: existingMode = 1; break;
            case 1: existingMode = 2; break;
            case 2: existingMode = 3; break;
            default: existingMode = 0; break;
          }
          if (existingMode == 0) existingMode = 1;
          int newMode;
          switch (Memory.peekInt(request.address + modeOffset, false)) {
            case 0: newMode = 1; break;
            case 1: newMode = 2; break;
            case 2: newMode = 3; break;
            default: newMode = 0; break;
          }
          if (existingMode == (newMode == 0 ? 1 : newMode)) {
            currentTarget.activeTask = null;
            return;
          }
        }

        // Reuse: update animation if active
        synchronized (currentTarget) {
          ImageTarget2 resourceTarget = currentTarget.resourceTarget;
          if (resourceTarget != null) {
            int mode;
            switch (Memory.peekInt(request.address + (PlatformFlags.isLittleEndian ? 16L : 28L), false)) {
              case 0: mode = 1; break;
              case 1: mode = 2; break;
              case 2: mode = 3; break;
              default: mode = 0; break;
            }
            resourceTarget.updateAnimation(mode != 0 ? mode : 1);
          }
        }
        // The task ends here without changing the stored request or size.
        currentTarget.activeTask = null;
        return;
      }
    }

    // From here on the target holds this request and size, which the reuse check of the next run
    // compares against.
    synchronized (currentTarget) {
      currentTarget.request = request;
      currentTarget.size = requestSize;
    }

    currentTarget.activeTask = null;

    // The callback is told about the new request before any loading starts.
    ImageTargetCallback callback = currentTarget.callback;
    if (callback != null) {
      currentTarget.hashCode();
      callback.onRequestUpdated();
    }

    // Resolve a local resource id for the node; a non-zero, unblocked id is loaded directly.
    Context ctx = this.context;
    RenderNode renderNode = request.getNode();
    // A non-zero id means the node maps to a local resource. The ResourceCheck result is computed
    // once per id and cached, and a true result sends the request to Glide instead.
    int directResId = ResourceResolver.resolve(ctx, renderNode);
    boolean hasDirectResource = false;
    if (directResId != 0) {
      boolean isBlocked = ResourceResolver.cache.computeIfAbsent(directResId, new ResourceCheck(ctx)).booleanValue();
      hasDirectResource = !isBlocked;
    }

    if (hasDirectResource) {
      // Scan the child nodes up to the first one that has a resource or is of type 3.
      for (int i = 0; ; i++) {
        renderNode.ensureInit();
        AtomicReference<ArrayList<ImageNode>> subnodesRef = renderNode.nodes;
        if (i >= subnodesRef.get().size()) break;
        renderNode.ensureInit();
        ImageNode childNode = subnodesRef.get().get(i);
        if (childNode.resourceImage != null) break;
        long childAddress = childNode.address;
        byte byte20 = Memory.peekByte(20L + childAddress);
        byte byte21 = Memory.peekByte(childAddress + 21L);
        boolean swapBytes = UnsafeMemory.a;
        byte highByte = swapBytes ? byte20 : byte21;
        byte lowByte = swapBytes ? byte21 : byte20;
        if ((short) (highByte << 8 | lowByte & 0xff) == 3) break;
      }

      ImageTargetCallback startCallback = currentTarget.callback;
      if (startCallback != null) {
        currentTarget.hashCode();
        startCallback.onResourceLoadStarted();
      }

      // Size-based decode: use the content bounds inside insets and padding.
      int reqW = currentTarget.frameWidth - currentTarget.leftInset;
      int effW = reqW - currentTarget.leftPadding - currentTarget.rightPadding;
      int reqH = currentTarget.frameHeight - currentTarget.topInset;
      int effH = reqH - currentTarget.topPadding - currentTarget.bottomPadding;
      int decodeW;
      if (effW > 0) {
        decodeW = effW;
      } else if (reqW <= 0) {
        decodeW = 0;
      } else {
        decodeW = reqW;
      }
      int decodeH;
      if (effH > 0) {
        decodeH = effH;
      } else if (reqH <= 0) {
        decodeH = 0;
      } else {
        decodeH = reqH;
      }

      // For these styles the bitmap is decoded into a square of the shorter side.
      long styleAddress = renderNode.address + (NodeLayout.isLittleEndian ? 12L : 16L);
      boolean squareBounds = EnumDecoder.decode(Memory.peekInt(styleAddress, false)) == 3;
      if (!squareBounds) {
        int secondStyle = EnumDecoder.decode(Memory.peekInt(styleAddress, false));
        squareBounds = secondStyle == 0 || secondStyle == 1;
        if (!squareBounds) {
          squareBounds = EnumDecoder.decode(Memory.peekInt(styleAddress, false)) == 5;
        }
      }
      if (squareBounds && decodeW > 0 && decodeH > 0) {
        decodeW = Math.min(decodeW, decodeH);
        decodeH = decodeW;
      }

      Drawable fallbackDrawable = null;
      // api 30 fast decode path
      if (Build.VERSION.SDK_INT >= 30) {
        // Component callbacks are registered on the application context at most once, using a
        // double-checked test under a shared lock. If there is no application context,
        // registration is tried again on a later run.
        if (!ImageResourceFetcher.c) {
          synchronized (ImageResourceFetcher.d) {
            if (!ImageResourceFetcher.c && ctx.getApplicationContext() != null) {
              ctx.getApplicationContext().registerComponentCallbacks(ImageResourceFetcher.b);
              ImageResourceFetcher.c = true;
            }
          }
        }
        // The direct decode runs only when both decode dimensions are positive; otherwise
        // getDrawable below loads the resource.
        if (decodeW > 0 && decodeH > 0) {
          // Only non-XML resources can be decoded directly.
          TypedValue tv = new TypedValue();
          // Resolving with resolveRefs set to true puts the file path in tv.string, for example
          // res/drawable/icon.xml, and its suffix separates XML drawables from encoded images.
          ctx.getResources().getValue(directResId, tv, true);
          boolean isXml = false;
          CharSequence str = tv.string;
          if (str != null && str.length() >= 4) {
            // Check ends with ".xml"
            if (str.charAt(str.length() - 4) == '.'
                && str.charAt(str.length() - 3) == 'x'
                && str.charAt(str.length() - 2) == 'm'
                && str.charAt(str.length() - 1) == 'l') {
              isXml = true;
            }
          }

          if (!isXml && directResId != 0) {
            // Decoded drawables are cached per resource id and decode size. Each caller gets a new
            // drawable from the cached one's constant state, so drawable instances are not shared
            // between views.
            DrawableCacheKey key = new DrawableCacheKey(directResId, decodeW, decodeH);
            BitmapDrawable cached = (BitmapDrawable) ImageResourceFetcher.a.get(key);
            if (cached != null) {
              fallbackDrawable = cached.getConstantState().newDrawable(ctx.getResources());
            } else {
              BitmapDrawable bd = null;
              // The descriptor is closed by try-with-resources. Any exception while opening or
              // decoding leaves bd null, so nothing is cached and getDrawable is used instead.
              try (AssetFileDescriptor afd = ctx.getResources().openRawResourceFd(directResId)) {
                if (afd != null) {
                  HardwareBuffer hwBuf = ImageResourceFetcher.nativeDecodeResource(
                      afd.getParcelFileDescriptor().getFd(), afd.getStartOffset(), afd.getLength(), decodeW, decodeH);
                  if (hwBuf != null) {
                    Bitmap bmp = Bitmap.wrapHardwareBuffer(hwBuf, null);
                    hwBuf.close();
                    if (bmp != null) {
                      Resources resources = ctx.getResources();
                      bd = new BitmapDrawable(resources, bmp);
                      bd.toString();
                    }
                  }
                }
              } catch (Exception e) {
                bd = null;
              }
              if (bd != null) {
                ImageResourceFetcher.a.put(key, bd);
                fallbackDrawable = bd.getConstantState().newDrawable(ctx.getResources());
              }
            }
          } else {
            tv.toString();
          }
        }
      }
      // If the fast path returned nothing, fall back to getDrawable.
      if (fallbackDrawable == null) {
        // This path handles API levels below 30, XML resources, non-positive decode sizes, and
        // decodes that failed or returned nothing.
        fallbackDrawable = ctx.getDrawable(directResId);
      }

      Drawable finalDrawable = fallbackDrawable;
      // FIT_XY stays in effect when no drawable was loaded or when decoration produced a
      // PlaceholderDrawable.
      ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

      if (finalDrawable != null) {
        ImageTargetCallback loadedCb = currentTarget.callback;
        if (loadedCb != null) {
          currentTarget.hashCode();
          loadedCb.onResourceLoaded();
        }

        // Register default options for the request's options message if present.
        if (request.cachedOptions != null
            || (Memory.peekByte(request.address + 8L) & 0x80) != 0) {
          CommandExecutor optionsHolder = currentTarget.services.l();
          MessageWrapper requestOptions = request.getOptionsHolder();
          CommandOptionsBuilder defaultOpts = new CommandOptionsBuilder();
          defaultOpts.scale = 1.0f;
          defaultOpts.width = -1;
          defaultOpts.height = -1;
          defaultOpts.flags = 7;
          optionsHolder.execute(requestOptions, defaultOpts.build());
        }

        // Apply decoration
        finalDrawable = DrawableDecorator.decorate(finalDrawable, renderNode, currentTarget.services, false);
        // For real drawables the scale type comes from the node's style, with a decoded 0 treated
        // as 1.
        if (!(finalDrawable instanceof PlaceholderDrawable)) {
          // Determine scale type from style
          int styleValue = EnumDecoder.decode(
              Memory.peekInt(renderNode.address + (NodeLayout.isLittleEndian ? 12L : 16L), false));
          scaleType = ImageRequestFactory.toScaleType(styleValue != 0 ? styleValue : 1);
        } else {
          scaleType = ImageView.ScaleType.FIT_XY;
        }
      }

      FlagValues flagCache = FlagServices.a;
      if (flagCache == null) flagCache = FlagServices.a();
      // With the flag byte at offset 94 set, a resource target from an earlier Glide load is
      // released and cleared under the lock before the local drawable is applied.
      if (Memory.peekByte(flagCache.address + 94L) != 0) {
        // Release resource target
        synchronized (currentTarget) {
          ImageTarget2 rt = currentTarget.resourceTarget;
          if (rt != null) {
            currentTarget.releaseTarget(rt);
            currentTarget.resourceTarget = null;
          }
        }
      }

      // Apply drawable
      if (MainThread.isMainThread(Thread.currentThread())) {
        if (!currentTarget.cancelled.get()) {
          currentTarget.applyDrawable(finalDrawable, scaleType);
          currentTarget.pendingDrawable = null;
          currentTarget.setPending(null);
        }
      } else {
        if (!currentTarget.cancelled.get()) {
          DrawableApplyTask applyTask = new DrawableApplyTask(currentTarget, finalDrawable, scaleType);
          MainThread.getHandler().post(applyTask);
        }
      }

      // This callback fires even when the drawable was only posted or the target was cancelled, so
      // it does not mean the drawable is on screen yet.
      ImageTargetCallback cb3 = currentTarget.callback;
      if (cb3 != null) {
        currentTarget.hashCode();
        cb3.onResourceApplied();
      }
      return;
    }

    // Fall through to Glide
    boolean placeholderFetchOnly = request.cachedPrimaryNode != null
        || (Memory.peekByte(request.address + 8L) & 0x2) != 0;
    RenderNode primaryNode = placeholderFetchOnly ? request.getPrimaryNode() : null;
    boolean errorFetchOnly = request.cachedSecondaryNode != null
        || (Memory.peekByte(request.address + 8L) & 0x4) != 0;
    RenderNode secondaryNode = errorFetchOnly ? request.getSecondaryNode() : null;
    RequestSource requestSource = null;
    try {
      ImageOptions2 listener = currentTarget.listener;
      int width = requestSize.getWidth();
      int height = requestSize.getHeight();
      // A destroyed context, an IllegalArgumentException from Glide.with or from building the
      // request, or an ElementsException each leave requestSource null, and the run then ends with
      // nothing loaded. Only the ElementsException is logged.
      if (!ImageRequestFactory.isContextDestroyed(ctx)) {
        RequestManager requestManager = null;
        try {
          requestManager = Glide.with(ctx);
        } catch (IllegalArgumentException ignored) {
        }
        if (requestManager != null) {
          try {
            requestSource = ImageRequestFactory.buildImageRequest(requestManager, ctx, renderNode, primaryNode, secondaryNode, listener, width, height);
          } catch (IllegalArgumentException ignored) {
          }
        }
      }
    } catch (ElementsException e) {
      ImageTransformConfig cfg = currentTarget.config;
      cfg.logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Error creating image request.", e);
    }

    if (requestSource != null) {
      // Read the image extension of the node's message, if any
      ImageExtension networkImage;
      // The node's message is checked for the image extension only if the node has a fallback or
      // bit 2 of its flag byte is set. A NullPointerException from the JNI check is rethrown as
      // IllegalStateException.
      if (renderNode.fallback != null || (Memory.peekByte(renderNode.address + 8L) & 2) != 0) {
        MessageHolder2 msgHolder2 = renderNode.getMessageHolder();
        ExtensionDescriptor descriptor = ImageExtension.descriptor;
        UpbMessage upbMsg = msgHolder2.message;
        int extNum = descriptor.number;

        boolean hasExtension;
        try {
          hasExtension = UpbMessage.jniHasExtension(upbMsg.a, extNum);
        } catch (NullPointerException e) {
          throw new IllegalStateException("jniHasExtension returned null: ".concat(e.getMessage() == null ? "null" : e.getMessage()), e);
        }

        if (hasExtension) {
          UpbMessage holderMessage = msgHolder2.message;
          UpbArena arena = holderMessage.c;
          long extFieldId = ImageExtensionId.EXTENSION_FIELD;
          UpbMiniTable extModelMiniTable = ImageMiniTable.miniTable;
          UpbMessage extMsg;
          // The extension message shares the holder's arena. A zero native pointer yields EMPTY
          // instead of a wrapper around address 0.
          long rawVal = UpbMessage.jniGetExtension(holderMessage.a, extFieldId, arena.a);
          if (rawVal != 0L) {
            extMsg = new UpbMessage(rawVal, extModelMiniTable, arena);
          } else {
            extMsg = null;
          }
          if (extMsg != null) {
            networkImage = new ImageExtension(extMsg);
          } else {
            networkImage = EmptyImageExtensionHolder.EMPTY;
          }
        } else {
          networkImage = null;
        }
      } else {
        networkImage = null;
      }

      // If the image extension has a transformation config, apply it
      RequestBuilder<Drawable> requestBuilder = ((GlideRequestPair) requestSource).requestBuilder;

      // A transform is considered only when the extension carries its options message, either
      // cached or flagged by bit 0x40.
      boolean hasTransformConfig = networkImage != null
          && (networkImage.cachedOptions != null || (Memory.peekByte(networkImage.address + 8L) & 0x40) != 0);
      if (hasTransformConfig) {
        boolean transformAllowed = true;
        // Below API 31 the transform is always allowed; from API 31 on it requires the flag byte
        // at offset 110.
        if (Build.VERSION.SDK_INT >= 31) {
          FlagValues apiFlags = FlagServices.a;
          if (apiFlags == null) apiFlags = FlagServices.a();
          transformAllowed = Memory.peekByte(apiFlags.address + 110L) != 0;
        }
        if (transformAllowed) {
          // The multiplier is a float stored as raw bits at offset 12 of the options message.
          // Values of 0.01 or less, and NaN, skip the transform. Example: multiplier 0.5 with
          // target scale 2.0 gives a scale of 1.0.
          float multiplier = Float.intBitsToFloat(
              Memory.peekInt(networkImage.getOptionsHolder().address + 12L, false));
          if (multiplier > 0.01f) {
            ImageTransformConfig transformConfig = currentTarget.config;
            int styleVal = EnumDecoder.decode(
                Memory.peekInt(renderNode.address + (NodeLayout.isLittleEndian ? 12L : 16L), false));
            if (styleVal == 0) styleVal = 1;
            float scale = multiplier * currentTarget.scale;

            FlagValues sizeFlags = FlagServices.a;
            if (sizeFlags == null) sizeFlags = FlagServices.a();
            // The flag bytes at offsets 95 and 110 are passed to RelativeSizeTransform as
            // declareSize and allowMultiplyApply.
            boolean declareSize = Memory.peekByte(sizeFlags.address + 95L) != 0;
            FlagValues sizeFlags2 = FlagServices.a;
            if (sizeFlags2 == null) sizeFlags2 = FlagServices.a();
            boolean allowMultiplyApply = Memory.peekByte(sizeFlags2.address + 110L) != 0;

            RelativeSizeTransform relTransform = new RelativeSizeTransform(ctx, transformConfig, styleVal, scale, declareSize, allowMultiplyApply);
            @SuppressWarnings("unchecked")
            RequestBuilder<Drawable> castBuilder = requestBuilder.transform(relTransform);
            requestBuilder = castBuilder;
          }
        }
      }

      // Transition: cross-fade unless the request's mode is 1 or 3
      if ((Memory.peekByte(request.address + 8L) & 0x8) != 0) {
        int transitionType;
        switch (Memory.peekInt(request.address + (PlatformFlags.isLittleEndian ? 12L : 24L), false)) {
          case 0: transitionType = 1; break;
          case 1: transitionType = 2; break;
          case 2: transitionType = 3; break;
          default: transitionType = 0; break;
        }
        if (transitionType == 0) transitionType = 1;
        if (--transitionType != 0 && transitionType != 2) {
          DrawableCrossFadeFactory.Builder factoryBuilder = new DrawableCrossFadeFactory.Builder(200);
          factoryBuilder.setCrossFadeEnabled(true);
          requestBuilder = requestBuilder.transition(DrawableTransitionOptions.with(factoryBuilder.build()));
        }
      }

      // Initialize ImageTarget2 for tracking
      synchronized (currentTarget) {
        if (currentTarget.cancelled.get()) return; // cancelled while building

        currentTarget.lastContext = ctx;
        ImageTarget2 existingCallback = currentTarget.resourceTarget;

        ImageTargetCallback targetCallback = currentTarget.callback;
        ImageNode imageNode = ((GlideRequestPair) requestSource).imageNode;
        MessageWrapper imageOptions = request.getOptionsHolder();
        // Each option message is wrapped the first time it is flagged present and is then cached
        // on the request. The fallback options use bit 0x01 of byte 9, the size options bit 0x40
        // of byte 8, and the alt options bit 0x20 of byte 8. The pointer is read as 64 or 32 bits
        // depending on UnsafeMemory.c and shares the request's arena, and unflagged messages
        // become EmptyMessageWrapper.empty.
        if (request.cachedFallbackOptions == null && (Memory.peekByte(request.address + 9L) & 0x1) != 0) {
          int field = PlatformFlags.isLittleEndian ? 72 : 44;
          // lazy init fallback
          UpbMiniTable mt = ImageOptionsMiniTable.miniTable;
          long offset = request.address + field;
          long rawVal = UnsafeMemory.c ? Memory.peekLong(offset, false) : Memory.peekInt(offset, false);
          UpbArena arena = request.message.c;
          UpbMessage upbMsg = new UpbMessage(rawVal, mt, arena);
          request.cachedFallbackOptions = new MessageWrapper(upbMsg, 0);
        }
        MessageWrapper fallbackOptions;
        if (request.cachedFallbackOptions == null) {
          fallbackOptions = EmptyMessageWrapper.empty;
        } else {
          fallbackOptions = request.cachedFallbackOptions;
        }
        // Determine animation mode from request
        int animDefault;
        // The animation mode uses the same mapping as the reuse check, so a later run with the
        // same raw value compares equal.
        switch (Memory.peekInt(request.address + (PlatformFlags.isLittleEndian ? 16L : 28L), false)) {
          case 0: animDefault = 1; break;
          case 1: animDefault = 2; break;
          case 2: animDefault = 3; break;
          default: animDefault = 0; break;
        }
        if (animDefault == 0) animDefault = 1;
        if (request.cachedSizeOptions == null && (Memory.peekByte(request.address + 8L) & 0x40) != 0) {
          int field = PlatformFlags.isLittleEndian ? 56 : 36;
          // lazy init
          UpbMiniTable mt = ImageOptionsMiniTable.miniTable;
          long offset = request.address + field;
          long rawVal = UnsafeMemory.c ? Memory.peekLong(offset, false) : Memory.peekInt(offset, false);
          UpbArena arena = request.message.c;
          UpbMessage upbMsg = new UpbMessage(rawVal, mt, arena);
          request.cachedSizeOptions = new MessageWrapper(upbMsg, 0);
        }
        MessageWrapper sizeOptions = (request.cachedSizeOptions == null) ? EmptyMessageWrapper.empty : request.cachedSizeOptions;
        if (request.cachedAltOptions == null) {
          if ((Memory.peekByte(request.address + 8L) & 0x20) != 0) {
            int field = PlatformFlags.isLittleEndian ? 48 : 32;
            UpbMiniTable mt1 = ImageOptionsMiniTable.miniTable;
            long offset = request.address + field;
            long rawVal1 = UnsafeMemory.c ? Memory.peekLong(offset, false) : Memory.peekInt(offset, false);
            UpbArena arena = request.message.c;
            UpbMessage upbMsg1 = new UpbMessage(rawVal1, mt1, arena);
            request.cachedAltOptions = new MessageWrapper(upbMsg1, 0);
          }
        }
        MessageWrapper altOptions = (request.cachedAltOptions == null) ? EmptyMessageWrapper.empty : request.cachedAltOptions;
        ElementsServices services = currentTarget.services;
        ImageTarget2 it2 = new ImageTarget2(requestSize, currentTarget, renderNode, targetCallback, imageNode, primaryNode, secondaryNode, imageOptions, fallbackOptions, animDefault, sizeOptions, altOptions, services);
        // The new target is stored before into() so the next run's reuse check sees it. The
        // previous target is released only when the flag byte at offset 94 is set.
        currentTarget.resourceTarget = it2;

        // Release existing resource target if needed
        if (existingCallback != null) {
          FlagValues flags = FlagServices.a;
          if (flags == null) flags = FlagServices.a();
          if (Memory.peekByte(flags.address + 94L) != 0) {
            currentTarget.releaseTarget(existingCallback);
          }
        }

        // Glide starts loading into the new target while the lock is still held.
        requestBuilder.into(it2);
      }
    }
  }
}
