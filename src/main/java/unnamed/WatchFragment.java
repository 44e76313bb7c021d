/*
 * The watch page: the fragment that holds the player panel. Its view is the watch container,
 * holding the watch layout (whose player frame holds the player view and its content), the panel
 * container and, on top, the blocking overlay (hidden until shown). It makes its draggable panel
 * (with a PanelStateListener, in a drag helper), keeps the watch state model, and is given its
 * panel controller, player overlay and playback monitor by whoever makes the page (no file of the
 * tree does; the playback starter gives them). The touches on the page that no child takes are its
 * motion events: each goes to the fullscreen handler (on to the panel controller in the big states),
 * and each tap to the tap handler (TouchEventHandler, which toggles the panel).
 * - Back, while the panel is expanded or fullscreen, collapses it. A page collapsed after it was
 *   shown is out of view (the mini player stands for it).
 * - setWatchState: the model becomes one in the new state, with the same update stream, which
 *   gets the new state; the page starts COLLAPSED (chosen: nothing is shown yet).
 * - updateDrag: the container is moved to the drag's offset, animated when asked; whether the drag
 *   settles, and whether the host asked, don't change where it goes.
 * - getDefaultMargin is the app's default padding (chosen), getFullWidth the container's width.
 * The player content holds the player's video: a DualSurfaceHostView, bound to the player (the
 * playback starter that shows the page gives it the player and its media context), and a text
 * view, hidden until a playback's error is shown on it, and the caption view at its foot, hidden
 * while no caption is shown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

public class WatchFragment extends ContentItem {
    public ProducerState watchStateModel = new ProducerState(WatchState.COLLAPSED, new RxBehaviorSubject());
    public WatchPanelController panelController;
    public WatchPlayerOverlay playerOverlay;
    public PlaybackMonitor playbackMonitor;
    public PanelDragHelper panelDragHelper;
    public View watchContainer;
    public WatchLayout watchLayout;
    public View playerView;
    public View playerContent;
    public ViewGroup panelContainer;
    public View blockingOverlay;
    /** How far the player is from minimized (0) to full width (1), as the panel host sets it. */
    public float minimizeProgress;
    /** The player whose video the page shows, and its media context. */
    public StreamPlayer player;
    public CacheContext cacheContext;
    public DualSurfaceHostView surfaceHost;
    public TextView errorView;
    /** Collapses the panel on back while it is expanded or fullscreen. */
    private final OnBackPressedCallback back = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            panelDragHelper.panel.collapse();
        }
    };
    public TextView captionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout watchContainer = new FrameLayout(context);
        watchContainer.setId(R.id.watch_container);
        WatchLayout watchLayout = new WatchLayout(context);
        FrameLayout playerFrame = new FrameLayout(context);
        FrameLayout playerView = new FrameLayout(context);
        FrameLayout playerContent = new FrameLayout(context);
        playerView.addView(playerContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (this.player != null) {
            this.surfaceHost = new DualSurfaceHostView(context, this.cacheContext);
            playerContent.addView(this.surfaceHost, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper) this.player).setSurfaceHost(this.surfaceHost);
        }
        this.errorView = new TextView(context);
        this.errorView.setVisibility(View.GONE);
        playerContent.addView(this.errorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.captionView = new TextView(context);
        this.captionView.setVisibility(View.GONE);
        playerContent.addView(this.captionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        playerFrame.addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        watchLayout.addView(playerFrame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        watchLayout.playerFrame = playerFrame;
        FrameLayout panelContainer = new FrameLayout(context);
        View blockingOverlay = new View(context);
        blockingOverlay.setVisibility(View.GONE);
        watchContainer.addView(watchLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        watchContainer.addView(panelContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        watchContainer.addView(blockingOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.watchContainer = watchContainer;
        this.watchLayout = watchLayout;
        this.playerView = playerView;
        this.playerContent = playerContent;
        this.panelContainer = panelContainer;
        this.blockingOverlay = blockingOverlay;
        this.panelDragHelper = new PanelDragHelper(new DraggablePanel(new PanelStateListener(this)));
        FullscreenTouchHandler touches = new FullscreenTouchHandler(this);
        TouchEventHandler taps = new TouchEventHandler(new WatchTapHost(this));
        GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                taps.onMotionEvent(event);
                return true;
            }
        });
        watchContainer.setOnTouchListener((view, event) -> {
            touches.onMotionEvent(event);
            tapDetector.onTouchEvent(event);
            return true;
        });
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.back);
        return watchContainer;
    }

    public void setWatchState(WatchState state, boolean animate) {
        ProducerState model = this.watchStateModel;
        this.watchStateModel = new ProducerState(state, model == null ? null : model.updates);
        this.back.setEnabled(state == WatchState.MAXIMIZED || state == WatchState.FULLSCREEN);
        if (this.watchContainer != null) {
            this.watchContainer.setVisibility(state == WatchState.COLLAPSED ? View.GONE : View.VISIBLE);
        }
        if (model != null && model.updates != null) {
            ((RxEmitter) model.updates).b(state);
        }
    }

    public void updateDrag(float deltaX, float deltaY, boolean animate, boolean settle, boolean fromHost) {
        if (animate) {
            watchContainer.animate().translationX(deltaX).translationY(deltaY).start();
        } else {
            watchContainer.setTranslationX(deltaX);
            watchContainer.setTranslationY(deltaY);
        }
    }

    public int getDefaultMargin() {
        return getResources().getDimensionPixelSize(R.dimen.default_padding);
    }

    public int getFullWidth() {
        return watchContainer.getWidth();
    }

    /** Shows message in place of the video. */
    public void showError(String message) {
        if (this.errorView != null) {
            this.errorView.setText(message);
            this.errorView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows a caption's text at the foot of the video; null hides the caption view. */
    public void showCaption(CharSequence text) {
        if (this.captionView != null) {
            this.captionView.setText(text);
            this.captionView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }
}
