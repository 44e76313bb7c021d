package valrotix.mobilestream.extension.mask;

import valrotix.mobilestream.extension.pluto.ads.PlutoLiveMask;

/** Hides the live mask, passing on the stored message. */
public final class MaskMessageTask implements Runnable {

    public final String message;

    public MaskMessageTask(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        // The stored message is passed to hideMask unchanged, as given at construction.
        PlutoLiveMask.hideMask(message);
    }
}
