package unnamed;

/** Loads the media of the current player of a controller. */
public interface MediaLoader {
}
