/*
 * What PayloadUtil checks of a payload: whether it is enabled, and its flags (null: the defaults).
 */
package unnamed;

public final class PayloadInfo {
    public boolean enabled;
    public PayloadFlags flags;
}
