package unnamed;

/**
 * Told when the screen's orientation changes.
 */
public interface RotationHandler {
    void onRotationChanged();
}
