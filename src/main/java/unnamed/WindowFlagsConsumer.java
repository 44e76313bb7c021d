/*
 * Applies a Boolean to the activity window's flag 128: true sets it, false clears it. Nothing
 * happens when the activity or its window is null.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import java.util.Optional;

public final class WindowFlagsConsumer implements Scheduler2 {
    public final Activity activity;

    public WindowFlagsConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // 128 is the keep-screen-on window flag.
        int flags = true != ((Boolean) o).booleanValue() ? 0 : 128;
        Optional optional = Optional.ofNullable(this.activity);
        // With a null activity the optional stays empty, so getWindow is never called and the
        // window step below is skipped.
        if (true == optional.isPresent()) {
            optional = Optional.ofNullable(((Activity) optional.get()).getWindow());
        }
        WindowFlags windowFlags = new WindowFlags(flags);
        if (true == optional.isPresent()) {
            Object window = optional.get();
            // setFlags with mask 128 changes only that bit and leaves the window's other flags as
            // they were.
            int value = windowFlags.flags;
            ((Window) window).setFlags(value, 128);
        }
    }
}
