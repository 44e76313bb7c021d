package unnamed;

/**
 * Tells whether Google Play services are there to serve a call; INSTANCE is the one the app uses.
 */
public enum ServiceAvailability {
    INSTANCE
}
