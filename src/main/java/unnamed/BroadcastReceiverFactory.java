package unnamed;

/**
 * Makes the broadcast receivers of the owners broadcasts.
 */
public final class BroadcastReceiverFactory {
}
