/*
 * The failure handler of the revoke future after the Chime service said the LR notification is not
 * showing: it logs the failure with the showing-check call site
 * (LivingRoomNotificationRevokeManager.reportShowingCheckFailure).
 */
package unnamed;

public final class RevokeRetryCallback implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        LivingRoomNotificationRevokeManager.reportShowingCheckFailure(error);
    }
}
