/*
 * Re-sorts a recording module's items into pending and deferred lists. It then updates the title,
 * text flipper, count and activity indicator to match, and reposts refreshTask for the next expiry
 * that is still in the future. Any queued posts of refreshTask are removed first and at most one
 * is added back, so no more than one refresh is ever waiting.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;
import com.google.android.apps.youtube.unplugged.widget.RecordingModuleView;
import com.google.android.apps.youtube.unplugged.widget.TextFlipper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RecordingModuleRefresher implements Runnable {
    final RecordingModuleView moduleView;

    public RecordingModuleRefresher(RecordingModuleView recordingModuleView) {
        this.moduleView = recordingModuleView;
    }

    @Override
    public final void run() {
        RecordingModuleView moduleView = this.moduleView;
        Runnable refreshTask = moduleView.refreshTask;
        moduleView.removeCallbacks(refreshTask);
        List pending = new ArrayList<>();
        List deferred = new ArrayList<>();
        // A pending item that no longer passes isPending is dropped, not moved to the deferred
        // list.
        for (RecordingItem item : (List<RecordingItem>) moduleView.pendingItems) {
            if (RecordingModuleView.isPending(item)) {
                pending.add(item);
            }
        }
        for (RecordingItem item : (List<RecordingItem>) moduleView.deferredItems) {
            // isDeferred is checked first, so an item that passes both checks stays deferred. An
            // item that passes neither is dropped.
            if (RecordingModuleView.isDeferred(item)) {
                deferred.add(item);
                continue;
            }
            if (RecordingModuleView.isPending(item)) {
                pending.add(item);
            }
        }
        moduleView.pendingItems = pending;
        moduleView.deferredItems = deferred;
        // Pending items take priority: any pending item brings the active message and fades the
        // indicator in. Deferred items on their own bring the idle message and a fade out.
        if (!moduleView.pendingItems.isEmpty()) {
            moduleView.titleText.setText(moduleView.activeMessage);
            moduleView.flipper.setItems(RecordingModuleView.toTextItems(moduleView.pendingItems));
            moduleView.indicator.fadeIn();
        } else if (!moduleView.deferredItems.isEmpty()) {
            moduleView.titleText.setText(moduleView.idleMessage);
            moduleView.flipper.setItems(RecordingModuleView.toTextItems(moduleView.deferredItems));
            RecordingActivityIndicator indicator = moduleView.indicator;
            // A detached indicator only has active cleared; no fade runs.
            if (!indicator.attached) {
                indicator.active = false;
            } else {
                indicator.fadeOut(true);
            }
        } else {
            moduleView.titleText.setText(moduleView.idleMessage);
            TextFlipper flipper = moduleView.flipper;
            // When both lists are empty, the flipper shows only the fallback item. The single
            // check at index 0 throws NullPointerException if fallbackItem is null.
            Object[] items = {moduleView.fallbackItem};
            for (int i = 0; i <= 0; i++) {
                if (items[i] == null) {
                    throw new NullPointerException(StringHelpers.concat(i, "at index "));
                }
            }
            flipper.items = new ImmutableSizedList(items, 1);
            flipper.showNext();
            flipper.stopFlipping();
            RecordingActivityIndicator indicator = moduleView.indicator;
            if (!indicator.attached) {
                indicator.active = false;
            } else {
                indicator.fadeOut(true);
            }
        }
        // The count is pending plus deferred; for example, 2 pending and 3 deferred show 5.
        moduleView.countText.setText(String.valueOf(moduleView.pendingItems.size() + moduleView.deferredItems.size()));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Current time in whole seconds, the unit the expiries are compared in.
        long now = System.currentTimeMillis() / 1000L;
        // Schedule the next refresh at the first expiry that is still in the future
        for (Long expiry = (Long) moduleView.expiries.pollFirst(); expiry != null; expiry = (Long) moduleView.expiries.pollFirst()) {
            // pollFirst removes each entry as it reads it, so past expiries are discarded and the
            // chosen one is removed as well. For example, with now at 100 and expiries 90 and 130,
            // 90 is dropped and the next run is posted after 30 seconds, which is 30000 ms.
            if (expiry > now) {
                long delaySeconds = expiry - now;
                moduleView.postDelayed(refreshTask, TimeUnit.SECONDS.toMillis(delaySeconds));
                break;
            }
        }
    }
}
