/*
 * The failure handler of the revoke future after the LR notification was removed: it logs the
 * failure with the hide call site (LivingRoomNotificationRevokeManager.reportHideFailure).
 */
package unnamed;

public final class RevokeSuccessCallback implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        LivingRoomNotificationRevokeManager.reportHideFailure(error);
    }
}
