package unnamed;

/**
 * A piece of work with no argument and no result (an on-complete, on-terminate or release step).
 */
public interface Action {
    void run();
}
