/*
 * run reads VoiceCommandController.REQUEST_CODE into a local variable.
 */
package unnamed;

public final class RequestCodeRunnable implements Runnable {

    @Override
    public final void run() {
        int requestCode = VoiceCommandController.REQUEST_CODE;
    }
}
