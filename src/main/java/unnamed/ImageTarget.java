/*
 * The paint unit of an image element (ImageNodeFactory builds and binds one for each ImageRequest).
 * bind starts an ImageLoadRunnable for the request at the unit's size: it shows a local resource
 * itself (applyDrawable) or hands a Glide load to an ImageTarget2, which gives its placeholder,
 * error and loaded images back through setImage. The unit paints the image it holds into its
 * content box (its frame less insets and padding, which nothing sets yet) under the image's scale
 * type. close cancels the load and detaches the unit: a late result is then dropped; a closed unit
 * opens again when it is bound again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.Glide;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageTarget extends PaintUnit {
    public final ImageTransformConfig config;
    public final ImageOptions2 listener;
    public final ElementsServices services;
    /** Loads on the thread that binds rather than on the services' background executor. */
    private final boolean loadsInline;
    /** Asks the view it paints in to redraw when its image changes. */
    private final boolean redrawsOwner;
    /** The display density the image's size multiplier is scaled by. */
    public final float scale;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean detached = new AtomicBoolean();
    public final AtomicBoolean closed = new AtomicBoolean();
    /** The view the unit paints in, once attached. */
    public ElementsView owner;
    public ImageTargetCallback callback;
    /** A context and request kept to bind later (the factory defers binding under a flag). */
    public Context pendingContext;
    public ImageRequest pendingRequest;
    /** The request and size last loaded. */
    public ImageRequest request;
    public Size size;
    /** The request bound whose image is not shown yet. */
    public volatile ImageRequest pending;
    public ImageTarget2 resourceTarget;
    public volatile ImageLoadRunnable activeTask;
    public Context lastContext;
    /** A local resource posted to the main thread and not shown yet. */
    public volatile Drawable pendingDrawable;
    /** The node and request of the image shown. */
    public volatile RenderNode boundModel;
    public volatile ImageRequest currentRequest;
    public int frameLeft;
    public int frameTop;
    public int frameWidth;
    public int frameHeight;
    public int leftInset;
    public int topInset;
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    private Drawable drawable;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private float alpha = 1.0f;

    public ImageTarget(ImageTransformConfig config, ImageOptions2 listener, boolean loadsInline, boolean redrawsOwner, ElementsServices services) {
        this.config = config;
        this.listener = listener;
        this.loadsInline = loadsInline;
        this.redrawsOwner = redrawsOwner;
        this.services = services;
        this.scale = services.a();
    }

    /** Loads the request; with load false the context and request are only kept as pending. */
    public final void bind(Context context, ImageRequest request, boolean load) {
        if (!load) {
            this.pendingContext = context;
            this.pendingRequest = request;
            return;
        }
        this.pendingContext = null;
        this.pendingRequest = null;
        this.closed.set(false);
        this.cancelled.set(false);
        this.detached.set(false);
        setPending(request);
        ImageLoadRunnable task = new ImageLoadRunnable(this, context, request, this.frameWidth, this.frameHeight);
        this.activeTask = task;
        Executor executor = this.services.z();
        if (this.loadsInline || executor == null) {
            task.run();
        } else {
            executor.execute(task);
        }
    }

    public final void setPending(ImageRequest request) {
        this.pending = request;
    }

    public final void setBounds(int left, int top, int right, int bottom) {
        this.frameLeft = left;
        this.frameTop = top;
        this.frameWidth = right - left;
        this.frameHeight = bottom - top;
    }

    /** Shows a drawable the unit loaded itself (a local resource). */
    public final void applyDrawable(Drawable drawable, ScaleType scaleType) {
        this.boundModel = this.request == null ? null : this.request.getNode();
        this.currentRequest = this.request;
        show(drawable, scaleType);
    }

    /** Shows what a Glide target gives; a target that is no longer the unit's is ignored. */
    public final void setImage(Drawable drawable, ScaleType scaleType, ImageTarget2 source) {
        synchronized (this) {
            if (source != null && source != this.resourceTarget) {
                return;
            }
        }
        if (source != null && drawable != null) {
            this.boundModel = source.resourceData;
            this.currentRequest = this.request;
        }
        show(drawable, scaleType);
    }

    private void show(Drawable drawable, ScaleType scaleType) {
        this.drawable = drawable;
        this.scaleType = scaleType;
        this.pending = null;
        if (this.redrawsOwner && this.owner != null) {
            this.owner.postInvalidate();
        }
    }

    /** Stops a Glide target: it hears of no more results, and Glide lets go of it. */
    public final void releaseTarget(ImageTarget2 target) {
        target.released = true;
        target.release();
        Context context = this.lastContext;
        if (context != null) {
            try {
                Glide.with(context).clear(target);
            } catch (IllegalArgumentException e) {
                // A destroyed activity's loads are cleared by Glide itself.
            }
        }
    }

    @Override
    public final int p() {
        return System.identityHashCode(this);
    }

    @Override
    public final void d(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return;
        }
        int left = this.frameLeft + this.leftInset + this.leftPadding;
        int top = this.frameTop + this.topInset + this.topPadding;
        int right = this.frameLeft + this.frameWidth - this.rightPadding;
        int bottom = this.frameTop + this.frameHeight - this.bottomPadding;
        drawable.setAlpha(Math.round(this.alpha * 255));
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof PlaceholderDrawable || this.scaleType == ScaleType.FIT_XY || width <= 0 || height <= 0) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
            return;
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        canvas.translate(left, top);
        canvas.concat(PlaceholderDrawable.scaleMatrix(this.scaleType, width, height, right - left, bottom - top));
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void h(ElementsView view) {
        this.owner = view;
    }

    @Override
    public final boolean l() {
        return this.drawable != null;
    }

    @Override
    public final Object r() {
        return null;
    }

    @Override
    public final boolean o(float alpha) {
        boolean changed = this.alpha != alpha;
        this.alpha = alpha;
        return changed;
    }

    @Override
    public final void close() {
        this.closed.set(true);
        this.cancelled.set(true);
        this.detached.set(true);
        ImageTarget2 target;
        synchronized (this) {
            target = this.resourceTarget;
            this.resourceTarget = null;
        }
        if (target != null) {
            releaseTarget(target);
        }
        this.activeTask = null;
        this.drawable = null;
    }
}
