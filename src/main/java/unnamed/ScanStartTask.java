/*
 * Starts the MDX scan controller of a boot receiver off the receiver thread, then finishes the
 * pending broadcast result that kept the broadcast alive meanwhile.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.libraries.youtube.mdx.background.MdxBackgroundScanBootReceiver;

public final class ScanStartTask implements Runnable {
    private final MdxBackgroundScanBootReceiver receiver;
    private final BroadcastReceiver.PendingResult result;

    public ScanStartTask(MdxBackgroundScanBootReceiver receiver, BroadcastReceiver.PendingResult result) {
        this.receiver = receiver;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            ((ScanController) this.receiver.scanControllerProvider.get()).start();
        } finally {
            if (this.result != null) {
                this.result.finish();
            }
        }
    }
}
