/*
 * The resources a component builder scales its dp values with.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceResolver {
    public final Resources resources;

    public ResourceResolver(Resources resources) {
        this.resources = resources;
    }
}
