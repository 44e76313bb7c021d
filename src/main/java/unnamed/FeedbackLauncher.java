/*
 * What a feedback report is sent with: the context it is made in and the Play services feedback
 * client that takes it.
 */
package unnamed;

import android.content.Context;

public final class FeedbackLauncher {
    public final Context context;
    public final FeedbackClient client;

    public FeedbackLauncher(Context context, FeedbackClient client) {
        this.context = context;
        this.client = client;
    }
}
