/*
 * Names an entry trigger of an ad slot in a log message: the ad code tells triggers apart by their
 * class, so the name is the trigger's class name.
 */
package unnamed;

import java.util.function.Function;

public final class EntryTriggerFormatter implements Function {
    @Override
    public Object apply(Object trigger) {
        return trigger.getClass().getSimpleName();
    }
}
