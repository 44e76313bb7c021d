/*
 * ExtendedMessage that hands out ViewMessage views over its own native message, passing along any
 * cached sub-message wrappers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BuilderMessage extends ExtendedMessage implements HasUpbMessage {
    public boolean hasPendingChanges = false;

    public BuilderMessage() {
    }

    public final ViewMessage buildCopy() {
        // The first call only sets the flag; every later call runs prepareRebuild before building
        // the view.
        if (this.hasPendingChanges) {
            prepareRebuild();
        } else {
            this.hasPendingChanges = true;
        }
        // The view wraps this same UpbMessage, not a copy, and inherits the fallback and extras
        // wrappers only if they are already loaded.
        ViewMessage viewMessage = new ViewMessage(this.message, 0);
        MetaInfo metaInfo = this.cachedMeta;
        if (this.cachedFallback != null) {
            viewMessage.cachedFallback = this.cachedFallback;
        }
        if (this.cachedExtras != null) {
            viewMessage.cachedExtras = this.cachedExtras;
        }
        return viewMessage;
    }

    public BuilderMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
