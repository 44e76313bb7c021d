/*
 * Callback contract fired when the handoff state changes.
 */
package unnamed;

public interface HandoffListener extends BaseListener {

    void onHandoffChanged();
}
