/*
 * Bridges a Glide request to an image owner. Each load callback (started, cleared, failed, ready)
 * first checks that the owner is not detached and this target is not released. It then picks a
 * ScaleType from a native node's encoded value, optionally decorates the drawable, and hands both
 * to owner.setImage before notifying the optional callback and firing the matching event command.
 * The requested size comes from the caller's Size or from the image node's own dimensions,
 * depending on flag bytes read from the shared flag block. Animated results (frame sequences and
 * GIFs) are wrapped in an adapter inside a lazily created AnimationState, which is bound on the
 * main thread and torn down through release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Size;
import android.view.View;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ImageTarget2 extends CustomTarget implements Transition.ViewAdapter {
   private final ImageTarget owner;
   public final RenderNode resourceData;
   private final ImageTargetCallback callback;
   private final RenderNode loadingData;
   private final RenderNode errorData;
   private final EventCommand readyEventId;
   private final EventCommand failedEventId;
   /**
    * Mode passed to updateAnimation whenever an animation is bound; 3 stops the animation, and any
    * other value starts it.
    */
   private final int transitionMode;
   private final EventCommand startEventId;
   private final EventCommand cancelEventId;
   private final ElementsServices services;
   /**
    * Last drawable handed to the owner; getCurrentDrawable returns it, and release or clearing may
    * null it depending on flag bytes.
    */
   private Drawable drawable;
   /**
    * Scale type of the most recent placeholder, error or result; setDrawable reuses it, so it must
    * be set before a transition calls back.
    */
   private ScaleType scaleType;
   /**
    * Set when a result reaches a live target; this class only ever sets it to true.
    */
   public volatile boolean resourceReady;
   /**
    * Checked by every load callback; while it is true they leave the owner's image untouched.
    */
   public volatile boolean released;
   /**
    * Created lazily by bindAnimation and dropped by release; bindAnimation may write it from a
    * runnable posted to the main thread.
    */
   public volatile AnimationState drawableHolder;

   /**
    * Width and height are resolved by chooseDimension inside the super call, so they can use only
    * the arguments, not fields.
    */
   public ImageTarget2(Size size, ImageTarget owner, RenderNode resourceData, ImageTargetCallback callback, ImageNode imageNode, RenderNode loadingData, RenderNode errorData, EventCommand readyEventId, EventCommand failedEventId, int transitionMode, EventCommand startEventId, EventCommand cancelEventId, ElementsServices services) {
      // The native image node stores its width at offset 12 and its height at offset 16.
      super(chooseDimension(size.getWidth(), imageNode != null ? Memory.peekInt(imageNode.address + 12L, false) : 0, size, imageNode), chooseDimension(size.getHeight(), imageNode != null ? Memory.peekInt(imageNode.address + 16L, false) : 0, size, imageNode));
      this.scaleType = ScaleType.FIT_XY;
      this.owner = owner;
      FlagValues flags = FlagServices.a;
      if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 55L) != 0) {
         FlagValues currentFlags = FlagServices.a;
         if (Memory.peekByte((currentFlags == null ? FlagServices.a() : currentFlags).address + 94L) != 0 && imageNode != null && isSizeSufficient(size, imageNode) && (size.getWidth() != Memory.peekInt(imageNode.address + 12L, false) || size.getHeight() != Memory.peekInt(imageNode.address + 16L, false))) {
            long address = imageNode.address;
            new Size(Memory.peekInt(address + 12L, false), Memory.peekInt(address + 16L, false));
         }
      }

      this.resourceData = resourceData;
      this.callback = callback;
      this.loadingData = loadingData;
      this.errorData = errorData;
      this.readyEventId = readyEventId;
      this.failedEventId = failedEventId;
      this.transitionMode = transitionMode;
      this.startEventId = startEventId;
      this.cancelEventId = cancelEventId;
      this.services = services;
      // The callback hears onTargetCreated only after every field is assigned.
      if (callback != null) {
         owner.hashCode();
         callback.onTargetCreated();
      }

   }

   /**
    * True only for a non-null node with positive width and height that fits inside size on both
    * axes. For example, size 200x160 with node 100x80 gives true, while a node of 100x0 gives
    * false.
    */
   static boolean isSizeSufficient(Size size, ImageNode imageNode) {
      if (imageNode != null && Memory.peekInt(imageNode.address + 12L, false) > 0 && Memory.peekInt(imageNode.address + 16L, false) > 0 && size.getWidth() >= Memory.peekInt(imageNode.address + 12L, false) && size.getHeight() >= Memory.peekInt(imageNode.address + 16L, false)) {
         return true;
      }

      return false;
   }

   /**
    * Returns Integer.MIN_VALUE, Glide's SIZE_ORIGINAL, when the flag byte at offset 55 is clear or
    * requested is not positive. Otherwise it keeps requested unless the byte at 94 is also set and
    * the node fits, in which case the node's own dimension wins. Example: both flags set,
    * requested width 200, size 200x160, node 100x80 gives 100; a requested width of 0 gives
    * MIN_VALUE.
    */
   private static int chooseDimension(int requested, int nodeValue, Size size, ImageNode imageNode) {
      FlagValues flags = FlagServices.a;
      if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 55L) != 0 && requested > 0) {
         FlagValues currentFlags = FlagServices.a;
         if (Memory.peekByte((currentFlags == null ? FlagServices.a() : currentFlags).address + 94L) != 0 && isSizeSufficient(size, imageNode)) {
            requested = nodeValue;
         }
      } else {
         requested = Integer.MIN_VALUE;
      }

      return requested;
   }

   /**
    * Drops the drawable when flag byte 87 is set, or when it is clear and byte 94 is set; with
    * both clear, the last drawable stays for getCurrentDrawable.
    */
   public final void release() {
      FlagValues flags = FlagServices.a;
      if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 87L) == 0) {
         FlagValues currentFlags = FlagServices.a;
         if (Memory.peekByte((currentFlags == null ? FlagServices.a() : currentFlags).address + 94L) != 0) {
            this.drawable = null;
         }
      } else {
         this.drawable = null;
      }

      // The adapter is stopped before its callback is detached, and the holder is discarded so a
      // later bindAnimation builds a fresh one.
      if (this.drawableHolder != null) {
         AnimationAdapter adapter = this.drawableHolder.adapter;
         if (adapter != null) {
            adapter.stop();
         }

         AnimationState holder = this.drawableHolder;
         adapter = holder.adapter;
         if (adapter != null) {
            adapter.setCallback(null);
         }

         holder.adapter = null;
         this.drawableHolder = null;
      }

   }

   /**
    * Runs on the main thread, since onResourceReady posts it there when needed. Replacing an
    * adapter detaches the old adapter's callback without stopping it.
    */
   public final void bindAnimation(Drawable drawable) {
      if (this.drawableHolder == null) {
         EventCommand startEvent = this.startEventId;
         EventCommand cancelEvent = this.cancelEventId;
         ElementsServices services = this.services;
         this.drawableHolder = new AnimationState(startEvent, cancelEvent, services.l());
      }

      AnimationState holder = this.drawableHolder;
      AnimationAdapter previous = holder.adapter;
      if (previous != null) {
         previous.setCallback(null);
      }

      holder.adapter = null;
      // Only frame sequences and GIFs get an adapter; any other Animatable leaves holder.adapter
      // null, so updateAnimation does nothing for it.
      if (drawable instanceof FrameSequenceDrawable) {
         FrameSequenceDrawable frameSequence = (FrameSequenceDrawable)drawable;
         holder.adapter = new FrameSequenceAnimationAdapter(frameSequence);
      } else if (drawable instanceof GifDrawable) {
         GifDrawable gif = (GifDrawable)drawable;
         holder.adapter = new GifAnimationAdapter(gif);
      }

      AnimationAdapter adapter = holder.adapter;
      if (adapter != null) {
         adapter.setCallback(new AnimationStateCallback(holder));
      }

      // Applies the target's configured mode right away, so a newly bound animation starts or
      // stops immediately.
      this.updateAnimation(this.transitionMode);
   }

   /**
    * Mode 3 (mode - 1 == 2) stops the current adapter. Every other mode starts it and, if a start
    * command exists, runs that command with the holder's executor. Without a holder this method
    * does nothing.
    */
   public final void updateAnimation(int mode) {
      if (this.drawableHolder != null) {
         AnimationState holder = this.drawableHolder;
         if (mode - 1 == 2) {
            AnimationAdapter adapter = holder.adapter;
            if (adapter != null) {
               adapter.stop();
            }
         } else {
            AnimationAdapter adapter = holder.adapter;
            if (adapter != null) {
               adapter.start();
               EventCommand startEvent = holder.startCommand;
               if (startEvent != null) {
                  CommandExecutor executor = holder.executor;
                  // Same option values as the ready and failed events use.
                  CommandOptionsBuilder options = new CommandOptionsBuilder();
                  options.scale = 1.0F;
                  options.width = -1;
                  options.height = -1;
                  options.flags = 7;
                  executor.execute(startEvent, options.build());
               }
            }
         }
      }

   }

   /**
    * Last drawable set by a callback or by setDrawable; may be null after clearing or release.
    */
   @Override
   public final Drawable getCurrentDrawable() {
      return this.drawable;
   }

   /**
    * No view is exposed; images reach the screen only through owner.setImage.
    */
   @Override
   public final View getView() {
      return null;
   }

   /**
    * Whether to forget the drawable follows the same flag rule as release. A detached owner or a
    * released target only has its drawable field cleared, and only when that rule allows it.
    * Otherwise, a null placeholder clears the owner's image and notifies the callback only when
    * the rule allows, and a non-null placeholder is shown as in onLoadStarted.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
      FlagValues flags = FlagServices.a;
      byte clearFlag = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 87L);
      boolean clearDrawable;
      if (clearFlag == 0) {
         FlagValues currentFlags = FlagServices.a;
         clearDrawable = Memory.peekByte((currentFlags == null ? FlagServices.a() : currentFlags).address + 94L) != 0;
      } else {
         clearDrawable = true;
      }

      ImageTarget owner = this.owner;
      if (!owner.detached.get() && !this.released) {
         if (placeholder == null) {
            if (clearDrawable) {
               this.drawable = null;
               owner.setImage(null, this.scaleType, this);
               ImageTargetCallback callback = this.callback;
               if (callback != null) {
                  owner.hashCode();
                  callback.onLoadCleared();
               }
            }
         } else {
            NativeNode resource = this.resourceData;
            ScaleType type;
            if (resource != null) {
               // The scale type is an encoded int at offset 12 in the compact node layout and at
               // 16 otherwise; a decoded 0 is treated as 1.
               int value = EnumDecoder.decode(Memory.peekInt(resource.address + (NativeNode.compactLayout ? 12L : 16L), false));
               type = ImageRequestFactory.toScaleType(value == 0 ? 1 : value);
            } else {
               type = ScaleType.FIT_XY;
            }

            // Loading data decorates the placeholder and replaces the resource's scale type with
            // its own, or with FIT_XY when decoration yields a PlaceholderDrawable.
            RenderNode loading = this.loadingData;
            if (loading != null) {
               placeholder = DrawableDecorator.decorate(placeholder, loading, this.services, false);
               if (!(placeholder instanceof PlaceholderDrawable)) {
                  int value = EnumDecoder.decode(Memory.peekInt(loading.address + (NativeNode.compactLayout ? 12L : 16L), false));
                  type = ImageRequestFactory.toScaleType(value != 0 ? value : 1);
               } else {
                  type = ScaleType.FIT_XY;
               }
            }

            this.scaleType = type;
            this.drawable = placeholder;
            owner.setImage(placeholder, type, this);
            ImageTargetCallback callback = this.callback;
            if (callback != null) {
               owner.hashCode();
               callback.onLoadCleared();
            }
         }
      } else if (clearDrawable) {
         this.drawable = null;
      }
   }

   /**
    * A null error drawable is ignored entirely, so no callback or failed event fires. Otherwise
    * the error drawable is scaled and decorated as a placeholder would be, but from errorData.
    */
   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      if (errorDrawable != null) {
         ImageTarget owner = this.owner;
         if (!owner.detached.get() && !this.released) {
            NativeNode resource = this.resourceData;
            ScaleType type;
            if (resource != null) {
               int value = EnumDecoder.decode(Memory.peekInt(resource.address + (NativeNode.compactLayout ? 12L : 16L), false));
               type = ImageRequestFactory.toScaleType(value == 0 ? 1 : value);
            } else {
               type = ScaleType.FIT_XY;
            }

            RenderNode error = this.errorData;
            if (error != null) {
               errorDrawable = DrawableDecorator.decorate(errorDrawable, error, this.services, false);
               if (!(errorDrawable instanceof PlaceholderDrawable)) {
                  int value = EnumDecoder.decode(Memory.peekInt(error.address + (NativeNode.compactLayout ? 12L : 16L), false));
                  type = ImageRequestFactory.toScaleType(value != 0 ? value : 1);
               } else {
                  type = ScaleType.FIT_XY;
               }
            }

            this.scaleType = type;
            this.drawable = errorDrawable;
            owner.setImage(errorDrawable, type, this);
            ImageTargetCallback callback = this.callback;
            if (callback != null) {
               owner.hashCode();
               callback.onLoadFailed();
            }

            // The failed event runs only after the owner and the callback have been updated.
            EventCommand failedEvent = this.failedEventId;
            if (failedEvent != null) {
               CommandExecutor executor = this.services.l();
               CommandOptionsBuilder options = new CommandOptionsBuilder();
               options.scale = 1.0F;
               options.width = -1;
               options.height = -1;
               options.flags = 7;
               executor.execute(failedEvent, options.build());
            }

         }
      }
   }

   /**
    * A null placeholder changes nothing, so the previous image stays.
    */
   @Override
   public final void onLoadStarted(Drawable placeholder) {
      if (placeholder != null) {
         ImageTarget owner = this.owner;
         if (!owner.detached.get() && !this.released) {
            FlagValues flags = FlagServices.a;
            if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 94L) != 0) {
               // Keep the current image when the same message is already bound.
               MessageHolder2 resource = this.resourceData;
               MessageHolder2 bound = owner.boundModel;
               // A bound model, a current request and a message-holder resource are all required
               // before the messages are compared; returning here also skips the scale type and
               // drawable updates.
               if (bound != null && owner.currentRequest != null && resource instanceof MessageHolder2) {
                  UpbMessage boundMessage = bound.message;
                  UpbMessage message = resource.message;
                  if (message instanceof UpbMessage && UpbUtils.a(boundMessage, message)) {
                     return;
                  }
               }
            }

            NativeNode resource = this.resourceData;
            ScaleType type;
            if (resource != null) {
               int value = EnumDecoder.decode(Memory.peekInt(resource.address + (NativeNode.compactLayout ? 12L : 16L), false));
               type = ImageRequestFactory.toScaleType(value == 0 ? 1 : value);
            } else {
               type = ScaleType.FIT_XY;
            }

            RenderNode loading = this.loadingData;
            if (loading != null) {
               placeholder = DrawableDecorator.decorate(placeholder, loading, this.services, false);
               if (!(placeholder instanceof PlaceholderDrawable)) {
                  int value = EnumDecoder.decode(Memory.peekInt(loading.address + (NativeNode.compactLayout ? 12L : 16L), false));
                  type = ImageRequestFactory.toScaleType(value != 0 ? value : 1);
               } else {
                  type = ScaleType.FIT_XY;
               }
            }

            this.scaleType = type;
            this.drawable = placeholder;
            owner.setImage(placeholder, type, this);
         }
      }
   }

   /**
    * The scale type is FIT_XY for missing data or a PlaceholderDrawable result, and otherwise the
    * data's decoded value with 0 treated as 1.
    */
   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Drawable drawable = (Drawable)resource;
      ImageTarget owner = this.owner;
      if (!owner.detached.get() && !this.released) {
         this.resourceReady = true;
         RenderNode data = this.resourceData;
         boolean featureDisabled = false;
         ScaleType type;
         if (data == null) {
            type = ScaleType.FIT_XY;
         } else if (!(drawable instanceof PlaceholderDrawable)) {
            int value = EnumDecoder.decode(Memory.peekInt(data.address + (NativeNode.compactLayout ? 12L : 16L), false));
            type = ImageRequestFactory.toScaleType(value == 0 ? 1 : value);
         } else {
            type = ScaleType.FIT_XY;
         }

         this.scaleType = type;
         // Decoration is skipped when data is null. Data with a fallback, or with mask 1, 2 or 4
         // set in its byte at offset 8, is always decorated. Otherwise the first image node
         // decides: with no nodes decoration is skipped, a node without resourceImage must hold
         // the 16-bit value 3 at offset 20, and the node's attributes must have mask 4 set in
         // their byte at offset 8.
         decorate: {
            if (data == null) {
               break decorate;
            }

            if (data.fallback == null) {
               long flagsAddress = data.address + 8L;
               if ((Memory.peekByte(flagsAddress) & 2) == 0 && (Memory.peekByte(flagsAddress) & 1) == 0 && (Memory.peekByte(flagsAddress) & 4) == 0) {
                  data.ensureInit();
                  AtomicReference imageNodes = data.nodes;
                  if (((ArrayList)imageNodes.get()).size() <= 0) {
                     break decorate;
                  }

                  data.ensureInit();
                  ImageNode first = (ImageNode)((ArrayList)imageNodes.get()).get(0);
                  if (first.resourceImage == null) {
                     long address = first.address;
                     byte byte20 = Memory.peekByte(20L + address);
                     byte byte21 = Memory.peekByte(address + 21L);
                     boolean bigEndian = UnsafeMemory.a;
                     // Reads a 16-bit value at offset 20 in the platform byte order.
                     if ((short)((bigEndian ? byte20 : byte21) << 8 | (bigEndian ? byte21 : byte20) & 0xff) != 3) {
                        break decorate;
                     }
                  }

                  if ((Memory.peekByte(first.getAttributes().address + 8L) & 4) == 0) {
                     break decorate;
                  }
               }
            }

            ElementsServices services = this.services;
            // The last decorate argument is true except on API 31 or later with flag byte 110
            // clear; for example, API 30 always passes true.
            if (Build.VERSION.SDK_INT >= 31) {
               FlagValues flags = FlagServices.a;
               if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 110L) == 0) {
                  featureDisabled = true;
               }
            }

            drawable = DrawableDecorator.decorate(drawable, data, services, !featureDisabled);
         }

         // A Glide transition returns true when it has applied the drawable itself through this
         // adapter's setDrawable; only otherwise is the drawable set directly.
         if (transition == null || !transition.transition(drawable, this)) {
            owner.setImage(drawable, this.scaleType, this);
         }

         // Binding runs on the main thread; off it, the work is posted with a copy of drawable,
         // because the reassigned local is not effectively final and cannot be captured by the
         // lambda.
         if (drawable instanceof Animatable) {
            if (MainThread.isMainThread(Thread.currentThread())) {
               this.bindAnimation(drawable);
            } else {
               Drawable animated = drawable;
               Runnable runnable = () -> {
                  this.bindAnimation(animated);
               };
               MainThread.getHandler().post(runnable);
            }
         }

         // The callback hears onResourceReady before onResourceBound, and both precede the ready
         // event.
         ImageTargetCallback callback = this.callback;
         if (callback != null) {
            owner.hashCode();
            callback.onResourceReady();
            owner.hashCode();
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
               bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else if (drawable instanceof PlaceholderDrawable) {
               bitmap = ((PlaceholderDrawable)drawable).bitmap;
            } else {
               bitmap = null;
            }

            if (bitmap != null) {
               new Size(bitmap.getWidth(), bitmap.getHeight());
            }

            callback.onResourceBound();
         }

         EventCommand readyEvent = this.readyEventId;
         if (readyEvent != null) {
            CommandExecutor executor = this.services.l();
            CommandOptionsBuilder options = new CommandOptionsBuilder();
            options.scale = 1.0F;
            options.width = -1;
            options.height = -1;
            options.flags = 7;
            executor.execute(readyEvent, options.build());
         }

      }
   }

   /**
    * Called by a Glide transition; it reuses the scale type chosen in onResourceReady before the
    * transition ran.
    */
   @Override
   public final void setDrawable(Drawable drawable) {
      this.drawable = drawable;
      ScaleType scaleType = this.scaleType;
      this.owner.setImage(drawable, scaleType, this);
   }
}
