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
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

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
        int ignored = ResourcesCompat.a;
        // The lookup key pairs the resources with the theme, so the same ID under another theme
        // gives a different key.
        ColorStateListKey key = new ColorStateListKey(resources, theme);
        csl = ResourcesCompat.a(key, resourceId);
        if (csl == null) {
          // When this check is false, the list is inflated from XML; when it is true, inflation is
          // skipped and the framework getter below is used.
          if (!ResourcesCompat.c(resources, resourceId)) {
            XmlResourceParser xml = resources.getXml(resourceId);
            try {
              csl = ColorStateListXmlInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
              Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
              csl = null;
            }
          } else {
            csl = null;
          }
          // A freshly inflated list is handed to ResourcesCompat.b with its key and theme; a null
          // one is resolved by Resources.getColorStateList instead.
          if (csl != null) {
            ResourcesCompat.b(key, resourceId, csl, theme);
          } else {
            csl = resources.getColorStateList(resourceId, theme);
          }
        }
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
        // Any nonzero ID goes through DrawableManager with the themed context, and that result is
        // returned as is, even when it is null.
        return DrawableManager.get().getDrawable(themedContext, resourceId);
      }
    }
    return typedArray.getDrawable(index);
  }
}
