/*
 * Tells, for a drawable resource id, whether the resource is a bitmap file (png, jpg, webp, gif)
 * that Glide decodes itself, as opposed to a vector or other XML drawable. Results are kept per id
 * by ResourceResolver.cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Locale;
import java.util.function.Function;

public final class ResourceCheck implements Function<Integer, Boolean> {
    private final Context context;

    public ResourceCheck(Context context) {
        this.context = context;
    }

    @Override
    public Boolean apply(Integer resourceId) {
        TypedValue value = new TypedValue();
        try {
            this.context.getResources().getValue(resourceId, value, true);
        } catch (Resources.NotFoundException e) {
            return false;
        }
        if (value.string == null) {
            return false;
        }
        String file = value.string.toString().toLowerCase(Locale.ROOT);
        return file.endsWith(".png") || file.endsWith(".jpg") || file.endsWith(".jpeg")
                || file.endsWith(".webp") || file.endsWith(".gif");
    }
}
