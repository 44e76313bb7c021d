package unnamed;

import android.view.View;

/**
 * Tracks the visibility impressions of rendered models: a binder hands it each model it shows,
 * with the view it shows it in, once that view is shown and attached.
 */
public interface ImpressionTracker {
    void trackImpression(ButtonRenderer model, View view);
}
