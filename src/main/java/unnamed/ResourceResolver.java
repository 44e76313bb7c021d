/*
 * The resources a component builder scales its dp values with; and, for the image loaders, the
 * drawable resource an image element names (resolve), with what ResourceCheck found for each id
 * (cache).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceResolver {
    /** ResourceCheck's result by resource id, computed once per id. */
    public static final Map<Integer, Boolean> cache = new ConcurrentHashMap<>();

    public final Resources resources;

    public ResourceResolver(Resources resources) {
        this.resources = resources;
    }

    /**
     * The id of the drawable resource of the app's package that the element names, or 0 when it
     * names none or no such drawable exists. The name is the element's string view after its child
     * list pointer (offset 20, or 32 with 64-bit pointers: chosen, as RenderNode.ensureInit chose
     * the list's place; no file shows where the name sits).
     */
    public static int resolve(Context context, RenderNode node) {
        String name = UpbMessageValueUtils.jniConvertToLongString(node.address + (StyleFlags.enabled ? 20L : 32L));
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
