/*
 * Reads color state lists and drawables from a TypedArray, resolving resource IDs against the
 * themed Context's resources and theme. Each getter tries the resource ID path first and falls
 * back to the TypedArray's own getter when the index has no value, its ID is 0, or resolution
 * yields null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceArrayReader {
  public final Context themedContext;

  public final TypedArray typedArray;

  public TypedValue tv;

  public ResourceArrayReader(Context context, TypedArray array) {
    themedContext = context;
    typedArray = array;
  }

  public final ColorStateList getColorStateList(int index) {
    ColorStateList csl;
    TypedArray typedArray = this.typedArray;
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        Resources resources = themedContext.getResources();
        Resources.Theme theme = themedContext.getTheme();
        // ResourcesCompat looks the list up in its cache of lists by resources and theme, inflates
        // it from XML unless the resource is a plain color, caches what it inflated, and leaves
        // the rest to Resources.getColorStateList.
        csl = ResourcesCompat.getColorStateList(resources, resourceId, theme);
        if (csl != null) {
          return csl;
        }
      }
    }
    return typedArray.getColorStateList(index);
  }

  public final Drawable getDrawable(int index) {
    TypedArray typedArray = this.typedArray;
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        // Any nonzero ID goes through AppCompatDrawableManager with the themed context, and that
        // result is returned as is, even when it is null.
        return AppCompatDrawableManager.get().getDrawable(themedContext, resourceId);
      }
    }
    return typedArray.getDrawable(index);
  }
}
