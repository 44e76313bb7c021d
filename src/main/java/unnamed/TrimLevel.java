/*
 * The memory trim levels a cache registers for, as ComponentCallbacks2 levels (chosen: the
 * background levels of their names, moderate and complete).
 */
package unnamed;

import android.content.ComponentCallbacks2;

public enum TrimLevel {
    BACKGROUND_MODERATE(ComponentCallbacks2.TRIM_MEMORY_MODERATE),
    BACKGROUND_CRITICAL(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);

    public final int level;

    TrimLevel(int level) {
        this.level = level;
    }
}
