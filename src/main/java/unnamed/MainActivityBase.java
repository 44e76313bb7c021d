package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the main activity: activity results and new intents go through hooks the activity
 * overrides, picture-in-picture mode listeners hear of mode changes, and the main-thread handler
 * that runs the activity's tick runnable is kept here.
 */
public abstract class MainActivityBase extends BaseActivity implements BrowseResponseListener {
    public final Handler tickHandler = new Handler(Looper.getMainLooper());
    public final TickCounter tickCounter = new TickCounter();
    public final Runnable tickRunnable = this.tickCounter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        handleActivityResult(requestCode, resultCode, intent);
    }

    /** Handles an activity result; without an override the platform does. */
    protected void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleNewIntent(intent);
    }

    /** Handles a new intent; without an override the platform does. */
    protected void handleNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration configuration) {
        super.onPictureInPictureModeChanged(inPictureInPicture, configuration);
        notifyPipModeListeners(inPictureInPicture);
    }

    /** Tells the activity's picture-in-picture mode listeners the new mode. */
    protected abstract void notifyPipModeListeners(boolean inPictureInPicture);

    /** The activity's player views, looked up as they are now. */
    public PlayerViewHost getPlayerHost() {
        return new PlayerViewHost(this);
    }
}
