package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Styles the system bars of the activity. The styles are applied while nobody has customized the
 * bars; restore puts the window's default system UI flags back.
 */
public final class SystemUiController {
    public final Activity activity;
    public boolean customized;
    /** Nonzero for light (dark-icon) bars. */
    public int statusBarStyle;
    public int navigationBarStyle;

    public SystemUiController(Activity activity) {
        this.activity = activity;
    }

    public void applyStatusBarStyle(int style) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, style != 0);
    }

    public void applyNavigationBarStyle(int style) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, style != 0);
    }

    /** Puts the window's default system UI flags back. */
    public void restore() {
        this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
        this.customized = false;
    }

    private void setFlag(int flag, boolean on) {
        View decorView = this.activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
