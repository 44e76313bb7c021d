/*
 * Initializes Firebase with the app's options.
 */
package unnamed;

public interface FirebaseInitializer {
    void initialize(ServiceOptions options);
}
