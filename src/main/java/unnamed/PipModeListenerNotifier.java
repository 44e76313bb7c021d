package unnamed;

import java.util.function.Consumer;

/**
 * Tells one picture-in-picture mode listener the new mode.
 */
public final class PipModeListenerNotifier implements Consumer {
    public final boolean inPictureInPicture;

    public PipModeListenerNotifier(boolean inPictureInPicture) {
        this.inPictureInPicture = inPictureInPicture;
    }

    @Override
    public final void accept(Object listener) {
        if (listener instanceof Consumer) {
            ((Consumer) listener).accept(this.inPictureInPicture);
        }
    }
}
