/*
 * A mini app bridge's interaction listener: each user activity the tracker records is posted to
 * the bridge's session as a user-interaction event (as the bridge posts one when it adds the
 * listener).
 */
package unnamed;

public final class InteractionListenerImpl implements InteractionListener {
    public final MiniAppWebBridge bridge;

    public InteractionListenerImpl(MiniAppWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onActivity(ActivityType type) {
        MiniAppSession session = this.bridge.miniAppSession;
        if (session != null) {
            session.state.events.post(EventType.MINI_APP_EVENT_USER_INTERACTION, null);
        }
    }
}
