package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;

import java.util.function.Supplier;

/**
 * Binds the mini player (layout mini_player, at the bottom of the main screen) to the watch page
 * the playback starter shows last: while that page's panel is collapsed the mini player shows, with
 * the title of what plays, and the item plays on; a tap on it expands the page's panel, which
 * brings the watch page back. The listener (the draggable panel of the page bound last) is dropped
 * when the activity is destroyed.
 */
public final class MiniPlayerBinder {
    public final View view;
    public final TextView title;
    private final Supplier<String> titles;
    public DraggablePanel listener;
    /** Whether the page bound last is collapsed (the local item shows). */
    private boolean collapsed;
    /** What plays on a cast screen, shown in place of the local item while a session lasts; null: none. */
    private String remote;

    public MiniPlayerBinder(View view, Supplier<String> titles) {
        this.view = view;
        this.title = view.findViewById(R.id.mini_player_title);
        this.titles = titles;
        view.setVisibility(View.GONE);
        view.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.expand();
            }
        });
    }

    /** Follows page's panel from now on (the page is shown, so its drag helper is made). */
    public void bind(WatchFragment page) {
        DraggablePanel panel = page.panelDragHelper.panel;
        this.listener = panel;
        page.watchStateModel.updates.i(new RxEmitter() {
            @Override
            public void b(Object state) {
                if (MiniPlayerBinder.this.listener == panel) {
                    show(state == WatchState.COLLAPSED);
                }
            }

            @Override
            public void a(Throwable error) {
            }
        });
    }

    /** Shows the mini player with the title of what plays, or hides it (a cast session's state shows still). */
    public void show(boolean shown) {
        this.collapsed = shown;
        this.title.setText(this.remote != null ? this.remote : this.titles.get());
        this.view.setVisibility(shown || this.remote != null ? View.VISIBLE : View.GONE);
    }

    /** Shows what plays on a cast screen (remote), or, with null, the local state again. */
    public void showRemote(String remote) {
        this.remote = remote;
        show(this.collapsed);
    }
}
