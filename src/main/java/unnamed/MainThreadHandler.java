package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler delayed tasks are posted to, bound to the main looper.
 */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
