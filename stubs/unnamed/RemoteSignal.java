/*
 * Stands for the ads SDK's signal collector from the downloaded module (not served; its code comes
 * from Google at run time). The module's code can't be had, so this stand-in is a failed collector:
 * never ready, its token empty, as SignalProvider answers when no collector is ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executor;

public final class RemoteSignal implements TokenProvider {
    private RemoteSignal() {
    }

    public static RemoteSignal create(String signalKey, Context context, Executor executor, boolean useCache, boolean enabled) {
        return new RemoteSignal();
    }

    /** Whether the module could not be started. */
    public boolean isFailed() {
        return true;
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
        return false;
    }

    @Override
    public boolean awaitAndCheckReady() {
        return false;
    }
}
