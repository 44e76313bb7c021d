package unnamed;

/**
 * The dialog that shows the voice remote.
 */
public interface VoiceDialogHost {
}
