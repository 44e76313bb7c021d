/*
 * The fragment of an endpoint's error screen: the error's title and message (ErrorView), and a
 * retry button that hands the retry to the screen's listener (the endpoint handler).
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ErrorScreenFragment extends ContentItem {
    public ErrorScreen screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored without its screen (the activity was recreated), it shows nothing until its
        // handler's new load replaces it.
        if (this.screen == null) {
            return null;
        }
        ErrorView view = new ErrorView(inflater.getContext());
        view.setError(this.screen.error);
        view.setOnRetryListener(button -> this.screen.listener.onRetry());
        return view;
    }
}
