/*
 * The hash functions of the app: the default one hashes animation JSON into its cache key.
 */
package unnamed;

public final class HashFunctions {
    public static final HashFunctionSpec defaultFunction = new DigestFunction("SHA-256");

    private HashFunctions() {}
}
