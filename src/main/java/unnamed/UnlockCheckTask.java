/*
 * Run once the user has unlocked the device (DirectBootHelper.runWhenUnlocked): it records the
 * unlock, so later checks need not ask the user manager again.
 */
package unnamed;

public final class UnlockCheckTask implements Runnable {
    @Override
    public void run() {
        DirectBootHelper.unlockState = 2;
    }
}
