/*
 * The base of the views that host the player's video surfaces. It keeps the listener of the
 * surfaces, the size of the video and the size the content is laid out at (contentWidth and
 * contentHeight, which a subclass centers its children at): the largest size of the video's aspect
 * ratio that fits in the view, or the whole view while no video size is known. A subclass gives
 * the surface, its holder and its mode, sets itself up and pauses, and shows or hides what covers
 * the video.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

public abstract class SurfaceHostView extends FrameLayout {
    protected SurfaceListener listener;
    /** The size of the video, 0 while unknown. */
    protected int videoWidth;
    protected int videoHeight;
    /** The size the content is laid out at. */
    protected int contentWidth;
    protected int contentHeight;

    /** The subclass keeps the cache context it reads its settings from. */
    protected SurfaceHostView(Context context, CacheContext cacheContext) {
        super(context);
    }

    public abstract void setup();

    public abstract Surface getSurface();

    public abstract SurfaceHolder getHolder();

    public abstract void pause();

    public abstract boolean isReady();

    public abstract void updateHdrHeadroom();

    public abstract SurfaceMode getMode();

    public abstract void setListener(SurfaceListener listener);

    /** Shows what covers the video. */
    protected abstract void onShown();

    /** Hides what covers the video. */
    protected abstract void onHidden();

    /** The size of the surface buffers was set: the content is laid out again. */
    public void setSurfaceSize(int width, int height) {
        requestLayout();
    }

    /**
     * Takes the size of the video and lays the content out again at the largest size of its aspect
     * ratio that fits in the view. reason tells why the size is applied again (0: the surface
     * changed); it does not change the size.
     */
    protected void applyVideoSize(int width, int height, int reason) {
        this.videoWidth = width;
        this.videoHeight = height;
        fitContent(getWidth(), getHeight());
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fitContent(getMeasuredWidth(), getMeasuredHeight());
    }

    private void fitContent(int width, int height) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            this.contentWidth = width;
            this.contentHeight = height;
        } else if ((long) width * videoHeight > (long) height * videoWidth) {
            this.contentHeight = height;
            this.contentWidth = (int) ((long) height * videoWidth / videoHeight);
        } else {
            this.contentWidth = width;
            this.contentHeight = (int) ((long) width * videoHeight / videoWidth);
        }
    }
}
