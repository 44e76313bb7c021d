package unnamed;

/**
 * Holds the navigator of the main activity once it is created.
 */
public final class NavigatorHolder {
    public Navigator navigator;
}
