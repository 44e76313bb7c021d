/*
 * What firebaseAppProvider gives MainApplication: the initializer that Firebase is started with.
 */
package unnamed;

public final class FirebaseBridge {
    public final FirebaseInitializer initializer;

    public FirebaseBridge(FirebaseInitializer initializer) {
        this.initializer = initializer;
    }
}
