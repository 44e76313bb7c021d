/*
 * What hands out the ads signal token (SignalProvider, and the local collector SignalDelegate it
 * builds): the token for a context (or a view), the touches and signals it gathers first, the
 * views it watches, and whether it is ready (at once, or after waiting for its set-up).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TokenProvider {
    String getToken(Context context);

    String getTokenWithView(Context context, String str, View view, Activity activity);

    String getTokenForView(Context context, View view, Activity activity);

    void recordTouch(MotionEvent motionEvent);

    void recordSignal(int x, int y, int timestamp);

    void registerView(View view);

    boolean isReady();

    boolean awaitAndCheckReady();
}
