package unnamed;

/**
 * A voice UI that is told how the voice session ended, and that goes away when the activity enters
 * picture-in-picture.
 */
public interface VoiceResultSource {
    /** The voice session finished with a result. */
    default void onFinished() {
    }

    /** The voice session was cancelled. */
    default void onCancelled() {
    }

    /** The activity is entering picture-in-picture: the session is cancelled. */
    default void onEnterPictureInPicture() {
        onCancelled();
    }
}
