/*
 * Direct boot: whether the device's user has unlocked it yet (before that, credential-protected
 * storage can't be read), and running a task once they have. unlockState caches what is known:
 * 0 not asked yet, 1 locked, 2 unlocked.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DirectBootHelper {
    public static volatile int unlockState;

    private DirectBootHelper() {
    }

    public static boolean isUserUnlocked(Context context) {
        if (unlockState == 2) {
            return true;
        }
        UserManager userManager = context.getSystemService(UserManager.class);
        boolean unlocked = userManager == null || userManager.isUserUnlocked();
        unlockState = unlocked ? 2 : 1;
        return unlocked;
    }

    /**
     * Runs task on executor now if the user has unlocked the device, else when the unlock broadcast
     * arrives; the task is the future of its result (a task runs once, however often it is handed
     * on).
     */
    public static ListenableFuture runWhenUnlocked(Context context, ListenableTask task, Executor executor) {
        if (isUserUnlocked(context)) {
            executor.execute(task);
            return task;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                receiverContext.unregisterReceiver(this);
                unlockState = 2;
                executor.execute(task);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        // The user may have unlocked between the check and the registration.
        if (isUserUnlocked(context)) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // Already unregistered by its own onReceive.
            }
            executor.execute(task);
        }
        return task;
    }
}
