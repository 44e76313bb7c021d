/*
 * Immutable wrapper that carries an Android Context into VideoPlayerCache.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(final Context context) {
    	this.context = context;
    }
}
