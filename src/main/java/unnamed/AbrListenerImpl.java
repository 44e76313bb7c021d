/*
 * The player's AbrListener: callback is the player's callback whose main handler the feedback is
 * posted to; the listener keeps the last feedback delivered, and drops it when it is cleared.
 */
package unnamed;

public final class AbrListenerImpl implements AbrListener {
    public final Object callback;
    public volatile AbrFeedback feedback;

    public AbrListenerImpl(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onFeedback(AbrFeedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onFeedbackCleared() {
        this.feedback = null;
    }
}
