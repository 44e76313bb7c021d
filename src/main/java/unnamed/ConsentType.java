package unnamed;

/**
 * The kinds of storage an app asks consent for, in the order their states stand in a consent
 * string.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
