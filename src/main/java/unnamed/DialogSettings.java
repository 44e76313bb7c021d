/*
 * How the app shows its dialogs: whether a dialog goes to the configured listener instead of a
 * platform dialog (delegatesToListener), and for a platform dialog whether its buttons keep their
 * letter case (disableAllCaps) and whether its window background is shown (showWindowBackground).
 * isConversionEnabled: whether a dialog shown for a command carries a view node of that command
 * (MetadataHandlerImpl), so that the dialog's own commands run with it.
 * roundedCornersEnabled: whether DragController's overlay gets rounded corners and a margin.
 */
package unnamed;

public interface DialogSettings {
    boolean delegatesToListener();

    boolean disableAllCaps();

    boolean showWindowBackground();

    boolean isConversionEnabled();

    boolean roundedCornersEnabled();
}
