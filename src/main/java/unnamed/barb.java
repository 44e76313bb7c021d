/*
 * The background executor that the app's component hands out (the tray's update scope runs on it,
 * the playback controller runs its tasks one after another on it): tasks given to it run off the
 * caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface barb extends Executor {
}
