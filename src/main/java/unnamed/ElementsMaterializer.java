package unnamed;

/**
 * The materializer of an Elements config; panel requests carry it as their request parameters.
 */
public interface ElementsMaterializer {
}
