package unnamed;

/**
 * Reports what an owners component does, for its logs.
 */
public interface Reporter {
}
