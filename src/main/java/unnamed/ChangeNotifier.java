/*
 * Tells the observers of a player's state model that the model changed: notifyObservers marks
 * the change first, so each call reaches every observer.
 */
package unnamed;

import java.util.Observable;

public final class ChangeNotifier extends Observable {
    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }
}
