/*
 * Handles the dialog's turn-on button. It builds an intent for this app's system settings page and
 * launches a copy tracked by IntentTracer. It then posts an IntentTrackingTimeout carrying the tracking token
 * five seconds later and calls dC on the peer's fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final FragmentPeer peer;

    public OpenSettingsClickListener(FragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onClick(View view) {
        LocalNetworkPermissionFragment fragment = this.peer.fragment;
        Context context = fragment.requireContext();
        // Opens this app's system settings page.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        Context context1 = fragment.requireContext();
        long startTime = IntentTracer.startTime;
        // A copy is tracked and launched, so the intent built above is left unchanged.
        Intent intent3 = new Intent(intent);
        IntentToken token = IntentTracer.track(intent3);
        try {
            // If the launch throws, the delayed task is still posted in the finally block and the
            // launch error is rethrown; if posting also fails, both errors go to ErrorReporter.
            context1.startActivity(intent3);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                try {
                    IntentTrackingTimeout task = new IntentTrackingTimeout(token);
                    MainThread.get().postDelayed(task, 5000L);
                } catch (Throwable e1) {
                    if (e != e1) {
                        e.addSuppressed(e1);
                    }
                }
            }
        }
        IntentTrackingTimeout task = new IntentTrackingTimeout(token);
        MainThread.get().postDelayed(task, 5000L);
        // Reached only after a successful launch, so a failed launch leaves dC uncalled.
        fragment.dC();
    }
}
