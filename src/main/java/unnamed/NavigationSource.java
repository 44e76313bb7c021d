package unnamed;

/**
 * Where a navigation was started from.
 */
public enum NavigationSource {
    BROWSE,
    YPC_TRANSACTION
}
