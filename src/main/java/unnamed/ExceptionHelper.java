package unnamed;

/**
 * The fatal-error check (see FatalErrors) as the entry store names it.
 */
public final class ExceptionHelper extends FatalErrors {
    private ExceptionHelper() {
    }
}
