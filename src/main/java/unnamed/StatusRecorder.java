package unnamed;

/**
 * Records what happened to a buffer. DEFAULT, used until a recorder is set, keeps nothing.
 */
public interface StatusRecorder {
    StatusRecorder DEFAULT = status -> {
    };

    void record(BufferStatus status);
}
