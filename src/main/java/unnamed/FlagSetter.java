/*
 * Sets a shared AtomicBoolean to true on any input and never resets it, so the flag stays set once
 * any item arrives.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Scheduler2 {
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        this.flag.set(true);
    }
}
