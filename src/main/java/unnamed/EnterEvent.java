package unnamed;

/**
 * Posted on the voice event dispatcher when the microphone permission was denied and the
 * explaining dialog is shown.
 */
public final class EnterEvent {
    public EnterEvent() {
    }
}
