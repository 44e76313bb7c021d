package unnamed;

/** A subscription or resource of the reactive-stream runtime that can be let go once. */
public interface RxDisposable {
    /** Lets the resource go; later calls do nothing. */
    void dispose();

    /** Whether {@link #dispose()} has run. */
    boolean dD();
}
