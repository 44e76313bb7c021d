/*
 * The streaming access policy of the client config (ImageSettings.accessPolicy, present when bit
 * 4 of its presence bits is set): whether segment access is allowed.
 */
package unnamed;

public final class AccessPolicy {
    public static final AccessPolicy DEFAULT_INSTANCE = new AccessPolicy();
    public boolean allowed;
}
