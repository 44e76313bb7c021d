package unnamed;

/**
 * The client info that the transport gives a logging client to send with its logs.
 */
public final class ClientInfo2 {
}
