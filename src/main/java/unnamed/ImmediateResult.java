/*
 * The finished result of one account's registration or unregistration with the notifications
 * platform: it succeeded or it failed.
 */
package unnamed;

public final class ImmediateResult {
    private final boolean success;

    public ImmediateResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
