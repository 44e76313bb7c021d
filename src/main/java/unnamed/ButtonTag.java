package unnamed;

/**
 * POJO used as the tag associated with buttons. A promo dialog's button tag holds the dialog and
 * either the command the button runs or the button renderer's tag bytes.
 */
final class ButtonTag {
    public final PromoDialog dialog;
    public final PlayerConfigMessage command;
    public final byte[] tagBytes;

    /**
     * Carries no state. ButtonBinder attaches a fresh instance to each bound button.
     */
    public ButtonTag() {
        this(null, null, null);
    }

    public ButtonTag(PromoDialog dialog, PlayerConfigMessage command) {
        this(dialog, command, null);
    }

    public ButtonTag(PromoDialog dialog, byte[] tagBytes) {
        this(dialog, null, tagBytes);
    }

    private ButtonTag(PromoDialog dialog, PlayerConfigMessage command, byte[] tagBytes) {
        this.dialog = dialog;
        this.command = command;
        this.tagBytes = tagBytes;
    }

    /** Runs the command the tag holds through its dialog's command router; tag bytes run nothing. */
    public void run() {
        if (this.command != null) {
            this.dialog.commandRouter.resolve(this.command);
        }
    }
}
