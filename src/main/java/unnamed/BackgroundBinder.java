/*
 * Binder subclass with no members, adding no behavior of its own.
 */
package unnamed;

import android.os.Binder;

public final class BackgroundBinder extends Binder {
}
