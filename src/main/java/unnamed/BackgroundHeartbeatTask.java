/*
 * Run off the calling thread when the client starts in the background or the app comes to the
 * foreground: when this process is in the foreground it starts the heartbeat as HeartbeatSendTask
 * does, otherwise it puts the client in the background state (3) and stops the fixed-rate
 * heartbeat. (The tree's BackgroundTask is another thing: a task run with a Bundle.)
 */
package unnamed;

import android.app.ActivityManager;

public final class BackgroundHeartbeatTask implements Runnable {
    private final HeartbeatClient client;

    public BackgroundHeartbeatTask(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(process);
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            new HeartbeatSendTask(this.client, false).run();
        } else {
            this.client.state = 3;
            this.client.stopHeartbeat();
        }
    }
}
