/*
 * Turns a loaded Drawable into the one that is shown, using an optional image processor extension
 * and display options read from a RenderNode's native memory. decorate takes one of
 * three paths, chosen by a flag byte in the FlagServices holder and then by the drawable's class:
 * bitmaps are wrapped in a PlaceholderDrawable or passed to the processor, FrameSequenceDrawable
 * only gets a corner radius, and anything else is returned as is. Every path then gets the same
 * auto-mirror and tint settings. applyExtensionProcessorToDrawable and getExtensionMessage carry
 * the bitmap-processor lookup and the native extension read that the paths share.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsException;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import java.util.Optional;

import libcore.io.Memory;

public final class DrawableDecorator {
  /**
   * Returns the processed drawable, or the input itself when nothing applies. When fetchLogger is
   * true, processors that are ImageProcessorExtension use their extension-specific entry point
   * instead of the generic one.
   */
  static Drawable decorate(
      Drawable drawable,
      RenderNode options,
      ElementsServices services,
      boolean fetchLogger) {
    Optional<Object> processorExt;
    Drawable result;
    // The processor is set when it is cached or its presence bit is set in native memory.
    if (options.fallback == null && (Memory.peekByte(options.address + 8L) & 2) == 0) {
      processorExt = Optional.empty();
    } else {
      processorExt = Optional.of(options.getMessageHolder());
    }
    // The alignment int sits at offset 12 in the compact layout and 16 otherwise, so the offset
    // must follow RenderNodeLayout.compact or the wrong field is read.
    int contentAlignment =
        EnumDecoder.decode(
            Memory.peekInt(options.address + (RenderNodeLayout.compact ? 12L : 16L), false));
    // A zero from DimenPool.fromNumber is replaced by 1, so toScaleType never receives 0.
    if (contentAlignment == 0) {
      contentAlignment = 1;
    }
    FlagValues flagHolder = FlagServices.a;
    // When this flag byte is non-zero, any drawable type is offered to the processor first.
    // Otherwise processing is split by drawable class below.
    if (Memory.peekByte((flagHolder == null ? FlagServices.a() : flagHolder).address + 23L) != 0) {
      result = drawable;
      if (processorExt.isPresent()) {
        ImageView.ScaleType scaleType = ImageRequestFactory.toScaleType(contentAlignment);
        try {
          Object processorMessage = processorExt.get();
          int extensionNumber =
              ExtensionLookup.extensionNumber((MessageHolder2) processorMessage);
          // The processor is looked up by the extension number of the processor message. A null
          // lookup becomes an UnknownExtensionException that names the number.
          ImageProcessor processor = (ImageProcessor) services.f().a(extensionNumber);
          if (processor == null) {
            throw new UnknownExtensionException(
                StringConcat.concat(extensionNumber, "Unknown ImageProcessor extension: "));
          }
          MessageWrapper extMessage = getExtensionMessage((MessageHolder2) processorMessage);
          if (fetchLogger && processor instanceof ImageProcessorExtension) {
            result =
                ((ImageProcessorExtension) processor)
                    .applyToDrawable(extMessage, drawable, scaleType, services, true);
          } else {
            result = processor.processDrawable(extMessage, drawable, scaleType, services);
          }
        } catch (ElementsException e) {
          services
              .n()
              .logError(
                  LogType.LOG_TYPE_INTERNAL_ERROR,
                  "Error applying image processor.",
                  e);
          result = drawable;
        }
      }
      // This is an identity check, so the bitmap is wrapped whenever no processor ran, the
      // processor failed, or the processor returned the same instance.
      if (result == drawable && drawable instanceof BitmapDrawable) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        ImageView.ScaleType scaleType = ImageRequestFactory.toScaleType(contentAlignment);
        // CENTER_INSIDE becomes FIT_CENTER only on this path. The branch below passes the scale
        // type unchanged.
        ImageView.ScaleType placeholderScaleType =
            scaleType == ImageView.ScaleType.CENTER_INSIDE
                ? ImageView.ScaleType.FIT_CENTER
                : scaleType;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        ImageTransformConfig transformConfig = services.n();
        result = new PlaceholderDrawable(bitmap, placeholderScaleType, transformConfig);
      }
    } else if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      ImageView.ScaleType scaleType = ImageRequestFactory.toScaleType(contentAlignment);
      Drawable processedDrawable = null;
      if (processorExt.isPresent()) {
        processedDrawable =
            applyExtensionProcessorToDrawable(
                bitmapDrawable, scaleType, processorExt.get(), services, fetchLogger);
      }

      // The helper returns null only after logging an ElementsException, so a failed processor
      // still yields a PlaceholderDrawable.
      if (processedDrawable != null) {
        result = processedDrawable;
      } else {
        Bitmap bitmap = bitmapDrawable.getBitmap();
        ImageTransformConfig transformConfig = services.n();
        result = new PlaceholderDrawable(bitmap, scaleType, transformConfig);
      }
    } else if (drawable instanceof FrameSequenceDrawable) {
      FrameSequenceDrawable animatedDrawable = (FrameSequenceDrawable) drawable;
      if (processorExt.isPresent()) {
        Object processorMessage = processorExt.get();
        ExtensionDescriptor descriptor = MessageWrapper.descriptor;
        MessageHolder2 holder = (MessageHolder2) processorMessage;
        UpbMessage message = holder.message;
        int extensionNumber = descriptor.number;
        boolean hasExtension;
        try {
          // An NPE from the native call is rethrown as IllegalStateException with its message
          // attached, so it is not mistaken for an ordinary null result.
          hasExtension = UpbMessage.jniHasExtension(message.a, extensionNumber);
        } catch (NullPointerException e) {
          String errorMessage =
              "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
          throw new IllegalStateException(errorMessage, e);
        }
        MessageWrapper extMessage = hasExtension ? getExtensionMessage(holder) : null;
        if (extMessage != null) {
          boolean compact = MessageWrapperLayout.compact;
          long tagAddress = extMessage.address + (compact ? 24 : 44);
          byte firstByte = Memory.peekByte(tagAddress);
          byte secondByte = Memory.peekByte(1L + tagAddress);
          boolean bigEndian = UnsafeMemory.a;
          // The two bytes are joined in native byte order. For example, on a little-endian device,
          // bytes 0x03 then 0x00 give tag 3.
          short tag =
              (short)
                  ((bigEndian ? firstByte : secondByte) << 8
                      | (bigEndian ? secondByte : firstByte) & 0xff);
          // Only tag 3 carries a corner radius value.
          float radius =
              tag == 3
                  ? Float.intBitsToFloat(
                      Memory.peekInt(extMessage.address + (compact ? 28L : 48L), false))
                  : 0.0F;
          // The float radius is multiplied by services.a() and truncated toward zero. For example,
          // 4.5 × 2.0 gives 9, and 4.9 × 1.0 gives 4.
          int cornerRadius =
              (int)
                  (radius * services.a());
          animatedDrawable.setCornerRadius(cornerRadius);
        }
      }
      result = animatedDrawable;
    } else {
      result = drawable;
    }

    // Runs for the result of every branch, including new wrappers, so mirroring and tint are never
    // lost by processing. The mirror flag is the byte at options.pointer + 9.
    result.setAutoMirrored(Memory.peekByte(options.address + 9L) != 0);
    ImageRequestFactory.applyTint(result, options);

    return result;
  }

  /**
   * Bitmap-only counterpart of the processor step. It returns null after logging an
   * ElementsException so that the caller can fall back to a PlaceholderDrawable.
   */
  static Drawable applyExtensionProcessorToDrawable(
      BitmapDrawable bitmapDrawable,
      ImageView.ScaleType scaleType,
      Object processorMessage,
      ElementsServices services,
      boolean fetchLogger) {
    try {
      Bitmap bitmap = bitmapDrawable.getBitmap();
      int extensionNumber = ExtensionLookup.extensionNumber((MessageHolder2) processorMessage);
      ImageProcessor processor = (ImageProcessor) services.f().a(extensionNumber);
      if (processor == null) {
        throw new UnknownExtensionException(
            StringConcat.concat(extensionNumber, "Unknown ImageProcessor extension: "));
      }
      Drawable result;
      if (fetchLogger && processor instanceof ImageProcessorExtension) {
        ImageProcessorExtension processorExt = (ImageProcessorExtension) processor;
        MessageWrapper messageWrapper2 = getExtensionMessage((MessageHolder2) processorMessage);
        ImageTransformConfig logger = processorExt.logger;
        FlagValues flagHolder = FlagServices.a;
        if (flagHolder == null) {
          flagHolder = FlagServices.a();
        }
        // This flag byte is read for each call and passed into the ProcessedBitmapDrawable
        // constructor.
        boolean flagEnabled = Memory.peekByte(flagHolder.address + 98L) != 0;
        ProcessedBitmapDrawable bitmapDrawable2 =
            new ProcessedBitmapDrawable(
                bitmap,
                scaleType,
                logger,
                flagEnabled);
        result = bitmapDrawable2;

        // configure runs after construction with the extension message, so the drawable is already
        // built when it is configured.
        ImageProcessorExtension.configure(bitmapDrawable2, messageWrapper2, services);
      } else {
        MessageWrapper messageWrapper2 = getExtensionMessage((MessageHolder2) processorMessage);
        result =
            processor.processBitmap(messageWrapper2, bitmap, scaleType, services);
      }
      return result;
    } catch (ElementsException e) {
      services
          .n()
          .logError(
              LogType.LOG_TYPE_INTERNAL_ERROR,
              "Error applying image processor.",
              e);
      return null;
    }
  }

  // Reads the processor extension from the native message, falling back to the empty wrapper.
  private static MessageWrapper getExtensionMessage(MessageHolder2 holder) {
    UpbMessage message = holder.message;
    long extensionHandle = ExtensionHandles.processorExtension;
    UpbMiniTable miniTable = ImageMiniTable.table;
    long messagePointer = message.a;
    UpbArena arena = message.c;
    // A zero pointer means the message has no processor extension.
    long extensionPointer = UpbMessage.jniGetExtension(messagePointer, extensionHandle, arena.a);
    UpbMessage extension;
    if (extensionPointer == 0L) {
      extension = null;
    } else {
      // The extension is built on the parent's arena object, so it is valid only as long as that
      // arena is.
      extension = new UpbMessage(extensionPointer, miniTable, arena);
    }
    // Never returns null. Callers get EmptyMessageWrapper.instance when the extension is absent.
    return extension == null ? EmptyMessageWrapper.instance : new MessageWrapper(extension);
  }
}
