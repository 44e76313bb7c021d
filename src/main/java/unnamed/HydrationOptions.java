package unnamed;

/**
 * The part of the Elements config that response hydration reads: options are the logging options
 * its response logger is made with.
 */
public final class HydrationOptions {
    public final Object options;

    public HydrationOptions(Object options) {
        this.options = options;
    }
}
