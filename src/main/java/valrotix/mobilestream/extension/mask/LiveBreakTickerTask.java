package valrotix.mobilestream.extension.mask;

import android.widget.TextView;

import valrotix.mobilestream.extension.abcnews.LiveBreakMask;

/**
 * Refreshes the LiveBreakMask status text every 500 ms while the overlay exists.
 */
public final class LiveBreakTickerTask implements Runnable {

    @Override
    public final void run() {
        // The loop ends by not reposting once the overlay is gone.
        if (LiveBreakMask.overlay == null) return;
        TextView v;
        if ((v = LiveBreakMask.statusView) != null) v.setText(LiveBreakMask.buildStatusText());
        // The same instance is reposted, so removeCallbacks with this instance cancels the loop.
        LiveBreakMask.handler.postDelayed(this, 500L);
    }
}
