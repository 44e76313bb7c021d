package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the activity's theme: refresh reads whether the night (dark) theme is on and tells the
 * listeners; {@link #changes} is the stream of theme changes.
 */
public final class ThemeController {
    public final Activity activity;
    public final List listeners = new CopyOnWriteArrayList();
    public RxObservable changes;
    public boolean darkTheme;

    public ThemeController(Activity activity, RxObservable changes) {
        this.activity = activity;
        this.changes = changes;
    }

    /** Adds a listener; a Runnable listener runs on each refresh. */
    public void addListener(Object listener) {
        this.listeners.add(listener);
    }

    public boolean isDarkTheme() {
        return this.darkTheme;
    }

    /** The theme now on, as the elements theme store takes it: dark or light. */
    public UserInterfaceTheme getTheme() {
        return this.darkTheme ? UserInterfaceTheme.USER_INTERFACE_THEME_DARK : UserInterfaceTheme.USER_INTERFACE_THEME_LIGHT;
    }

    public RxObservable themeChanges() {
        return this.changes;
    }

    /** Reads the theme from the activity's configuration and tells the listeners. */
    public void refresh() {
        int nightMode = this.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.darkTheme = nightMode == Configuration.UI_MODE_NIGHT_YES;
        for (Object listener : this.listeners) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
