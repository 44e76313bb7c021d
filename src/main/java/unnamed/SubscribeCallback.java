/*
 * Shows the answer of a badge row's state query on its row (BadgeRowBinder's callback).
 */
package unnamed;

import java.util.function.Consumer;

final class SubscribeCallback implements Consumer {
    final BadgeRowBinder binder;

    public SubscribeCallback(BadgeRowBinder binder) {
        this.binder = binder;
    }

    @Override
    public void accept(Object state) {
        binder.updateBadges((BadgeState) state);
    }
}
