/*
 * The product-specific data of a feedback report: the bundle of the report's data, as the feedback
 * options carry it.
 */
package unnamed;

import android.os.Bundle;

public final class FeedbackPsdBundle {
    public final Bundle bundle;

    public FeedbackPsdBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
