package unnamed;

/**
 * Decides whether the activity may go into picture-in-picture on its own.
 */
public interface PipEligibility {
    boolean isEligible();
}
