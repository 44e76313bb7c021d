package unnamed;

/**
 * The fatal-error check (see FatalErrors) as the media cache code names it.
 */
public final class Errors extends FatalErrors {
    private Errors() {
    }
}
