/*
 * Stands for the ads SDK's local signal collector (not served; it gathers device and touch signals
 * and encodes them into the ads signal token). SignalProvider configures it with a settings
 * snapshot and builds its SignalDelegate on it. This stand-in gathers no signals and has no
 * encoder: it is ready at once and its token is empty, as SignalProvider's own answer when no
 * collector is ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class BaseSignalProvider implements TokenProvider {
    protected final Context context;
    protected final SignalSettingsSnapshot settings;

    public BaseSignalProvider(Context context, SignalSettingsSnapshot settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Sets the SDK up for the collectors made after it; without the SDK there is nothing to set. */
    public static void configure(Context context, SignalSettingsSnapshot settings) {
    }

    @Override
    public String getToken(Context context) {
        return "";
    }

    @Override
    public String getTokenWithView(Context context, String str, View view, Activity activity) {
        return "";
    }

    @Override
    public String getTokenForView(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public void recordTouch(MotionEvent motionEvent) {
    }

    @Override
    public void recordSignal(int x, int y, int timestamp) {
    }

    @Override
    public void registerView(View view) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean awaitAndCheckReady() {
        return true;
    }
}
