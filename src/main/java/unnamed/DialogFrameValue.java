/*
 * Holds the eight DialogFrame fields without change, and its equals, hashCode and toString cover
 * all eight in the same order. Those methods dereference title and confirmButtonText directly, so
 * both must be non-null; the other six may be null. equals compares against any DialogFrame
 * through its getters, and hashCode fills the tracking bytes' hash cache on first use.
 */
package unnamed;

/**
 * Value implementation of the DialogFrame data class.
 */
public final class DialogFrameValue extends DialogFrame {
    /**
     * This field and the next are required, because equals, hashCode and toString call methods on
     * them without a null check.
     */
    public final FormattedText title;
    public final FormattedText confirmButtonText;
    public final FormattedText cancelButtonText;
    public final ButtonRenderer confirmButton;
    public final ButtonRenderer cancelButton;
    public final EndpointHandler confirmButtonClickHandler;
    public final CommandEndpoint onOpenCommand;
    public final ProtoBytes trackingParams;

    /**
     * The constructor stores each value as given, without checks.
     */
    public DialogFrameValue(FormattedText title, FormattedText confirmButtonText, FormattedText cancelButtonText,
                    ButtonRenderer confirmButton, ButtonRenderer cancelButton,
                    EndpointHandler confirmButtonClickHandler,
                    CommandEndpoint onOpenCommand, ProtoBytes trackingParams) {
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.confirmButtonClickHandler = confirmButtonClickHandler;
        this.onOpenCommand = onOpenCommand;
        this.trackingParams = trackingParams;
    }

    @Override
    public final EndpointHandler getConfirmButtonClickHandler() {
        return this.confirmButtonClickHandler;
    }

    @Override
    public final ProtoBytes getTrackingParams() {
        return this.trackingParams;
    }

    @Override
    public final ButtonRenderer getCancelButton() {
        return this.cancelButton;
    }

    @Override
    public final ButtonRenderer getConfirmButton() {
        return this.confirmButton;
    }

    @Override
    public final CommandEndpoint getOnOpenCommand() {
        return this.onOpenCommand;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // The same reference returns true at once. A non-DialogFrame, or any field mismatch, falls
        // through to false.
        if (obj != this) {
            if (obj instanceof DialogFrame) {
                DialogFrame dialogFrame = (DialogFrame) obj;
                // Each nullable field matches only when both sides are null or equals returns
                // true. The other side is read through getters, so a different DialogFrame
                // implementation can compare equal.
                if (this.title.equals(dialogFrame.getTitle())
                        && this.confirmButtonText.equals(dialogFrame.getConfirmButtonText())
                        && (this.cancelButtonText == null ? dialogFrame.getCancelButtonText() == null : this.cancelButtonText.equals(dialogFrame.getCancelButtonText()))
                        && (this.confirmButton == null ? dialogFrame.getConfirmButton() == null : this.confirmButton.equals(dialogFrame.getConfirmButton()))
                        && (this.cancelButton == null ? dialogFrame.getCancelButton() == null : this.cancelButton.equals(dialogFrame.getCancelButton()))
                        && (this.confirmButtonClickHandler == null ? dialogFrame.getConfirmButtonClickHandler() == null : this.confirmButtonClickHandler.equals(dialogFrame.getConfirmButtonClickHandler()))
                        && (this.onOpenCommand == null ? dialogFrame.getOnOpenCommand() == null : this.onOpenCommand.equals(dialogFrame.getOnOpenCommand()))
                        && (this.trackingParams == null ? dialogFrame.getTrackingParams() == null : this.trackingParams.equals(dialogFrame.getTrackingParams()))) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final FormattedText getCancelButtonText() {
        return this.cancelButtonText;
    }

    @Override
    public final FormattedText getConfirmButtonText() {
        return this.confirmButtonText;
    }

    @Override
    public final FormattedText getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, in the same field
        // order as equals; a null field contributes 0. The title hash is XORed with 1000003 first,
        // so an all-zero prefix still yields a nonzero start.
        int result = (this.title.hashCode() ^ 1000003) * 1000003 ^ this.confirmButtonText.hashCode();
        int trackingHash = 0;
        result = (result * 1000003 ^ (this.cancelButtonText == null ? 0 : this.cancelButtonText.hashCode())) * 1000003;
        result = (result ^ (this.confirmButton == null ? 0 : this.confirmButton.hashCode())) * 1000003;
        result = (result ^ (this.cancelButton == null ? 0 : this.cancelButton.hashCode())) * 1000003;
        result = (result ^ (this.confirmButtonClickHandler == null ? 0 : this.confirmButtonClickHandler.hashCode())) * 1000003;
        result = (result ^ (this.onOpenCommand == null ? 0 : this.onOpenCommand.hashCode())) * 1000003;
        ProtoBytes trackingParams = this.trackingParams;
        // The tracking bytes cache their hash in their hash field, where 0 means not yet computed.
        // A computed partial hash of 0 is stored as 1, so such a value is not recomputed on every
        // call. For example, if partialHash returns 0, the code stores and uses 1.
        if (trackingParams != null) {
            // Cached hash of the tracking bytes, computed on first use.
            trackingHash = trackingParams.hash;
            if (trackingHash == 0) {
                int size = trackingParams.size();
                int partial = trackingParams.partialHash(size, 0, size);
                trackingHash = partial == 0 ? 1 : partial;
                trackingParams.hash = trackingHash;
            }
        }
        // With null tracking bytes trackingHash stays 0, so the final XOR leaves result unchanged.
        return result ^ trackingHash;
    }

    @Override
    public final String toString() {
        // Nullable fields print as "null" through string concatenation. Only title and
        // confirmButtonText have toString called on them directly.
        return "DialogFrame{title=" + this.title.toString() + ", confirmButtonText=" + this.confirmButtonText.toString() + ", cancelButtonText=" + this.cancelButtonText + ", confirmButton=" + this.confirmButton + ", cancelButton=" + this.cancelButton + ", confirmButtonClickHandler=" + this.confirmButtonClickHandler + ", onOpenCommand=" + this.onOpenCommand + ", trackingParams=" + this.trackingParams + "}";
    }
}
