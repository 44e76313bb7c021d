/*
 * Creates a client for the codecs it is given (ClientFactory asks it for one with the default,
 * empty codec set).
 */
package unnamed;

public interface ClientRegistry {
    Object createClient(ImmutableStringList codecs);
}
