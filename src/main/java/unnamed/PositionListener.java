package unnamed;

/**
 * Told once by StartPositionTracker of the start position, once every required media type has
 * started.
 */
public interface PositionListener {
    void onStartPosition(Long startPositionUs);
}
