/*
 * A value that writes itself into a Bundle (toBundle), under the keys its reader uses.
 */
package unnamed;

import android.os.Bundle;

public abstract class Bundleable {
    public abstract void toBundle(Bundle bundle);
}
