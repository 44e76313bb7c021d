package unnamed;

/**
 * The configuration the presenters of a list are made with. {@link #start} is called once a
 * view-pool supplier has registered all its presenter factories.
 */
public interface PresenterConfig {
    void start();
}
