/*
 * Keeps the app's messaging registration: each new messaging token is stored in the app's
 * preferences ("push_registration"), replacing the one before it.
 */
package unnamed;

import android.content.Context;

public final class TopicManagerImpl implements TopicManager {
    private final Context context;

    public TopicManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onNewToken(String token) {
        this.context.getSharedPreferences("push_registration", Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
