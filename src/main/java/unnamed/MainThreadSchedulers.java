/*
 * The scheduler of the Android main thread: MAIN posts each task to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadSchedulers {
    public static final RxScheduler MAIN = new RxScheduler() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            this.handler.post(task);
        }
    };

    private MainThreadSchedulers() {
    }
}
