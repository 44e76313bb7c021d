package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lifecycle of one owner (an activity): keeps the observers added to it, in the order added.
 */
public class bnx extends bnq {
    public final Object owner;
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    public bnx(Object owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object observer) {
        this.observers.addIfAbsent(observer);
    }
}
