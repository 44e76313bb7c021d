package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's main thread: its handler, made on first use, and whether a thread is the main one.
 */
public final class MainThread {
    private static volatile Handler handler;

    private MainThread() {
    }

    public static Handler handler() {
        if (handler == null) {
            synchronized (MainThread.class) {
                if (handler == null) {
                    handler = new MainThreadHandler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }

    public static Handler get() {
        return handler();
    }

    public static Handler getHandler() {
        return handler();
    }

    public static boolean isMainThread(Thread thread) {
        return thread == Looper.getMainLooper().getThread();
    }

    public static boolean isOn(Thread thread) {
        return isMainThread(thread);
    }
}
