/*
 * Reads and writes one typed value stored on a View, choosing the method by SDK level. Below
 * sdkVersion the value lives in the view's keyed tag under tagKey and is type-checked on read. At
 * or above it, subclasses supply framework-backed read and write methods. On the tag path, a write
 * also makes sure the view has an accessibility delegate, raises auto importance to yes and
 * applies the configured importance.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** Provides compat methods for storing view tags. */
public abstract class ViewTagCompat {
  private final int sdkVersion;
  private final Class tagType;
  private final int tagKey;
  private final int importance;

  /**
   * Creates a tag compat instance that will be used to access the provided tag key and tag type.
   *
   * @param sdkVersion The minimum SDK version that supports fetching/setting the tag without
   *     delegation to the View tag.
   * @param tagType The class type corresponding to tag instances. This is used on older versions
   *     where the type must be checked before delegating to the view tag.
   */
  public ViewTagCompat(int tagKeyId, Class tagType, int partialImportance, int sdkVersion) {
    this.tagKey = tagKeyId;
    this.tagType = tagType;
    this.importance = partialImportance;
    this.sdkVersion = sdkVersion;
  }

  /** Compares two booleans, treating null as false. */
  static final boolean booleansEqual(Boolean a, Boolean b) {
    boolean equal;
    boolean aSet = false;
    boolean bSet = false;

    // Null counts as false, so (null, FALSE) is equal while (null, TRUE) is not.
    if (a != null) {
      if (a) {
        aSet = true;
      }
    }

    if (b != null) {
      if (b) {
        bSet = true;
      }
    }

    if (aSet == bSet) {
      equal = true;
    } else {
      equal = false;
    }

    boolean result = equal;
    return result;
  }

  /** Compares the current and new values; the tag is written when this returns true. */
  public boolean valuesEqual(Object a, Object b) {
    throw null;
  }

  /** Retrieves the tag value from the specified view. */
  final Object getTagValue(View view) {
    Object result;

    if (Build.VERSION.SDK_INT < this.sdkVersion) {
      Object tagValue = view.getTag(this.tagKey);
      // A missing tag and a tag of the wrong type both read as null, so callers cannot tell them
      // apart.
      if (this.tagType.isInstance(tagValue)) {
        result = tagValue;
      } else {
        result = null;
      }
    } else {
      result = this.readFrameworkTag(view);
    }

    return result;
  }

  /** Sets the tag value on the specified view. */
  public final void setTagValue(View view, Object value) {
    // On the tag path the old value is read through getTagValue first, so a stored value of the
    // wrong type reaches valuesEqual as null.
    if (Build.VERSION.SDK_INT < this.sdkVersion) {
      Object oldValue = this.getTagValue(view);
      boolean same = this.valuesEqual(oldValue, value);

      if (same) {
        AccessibilityDelegateCompat delegate = ViewCompat.getAccessibilityDelegate(view);

        // A view with no delegate gets a wrapper around the default delegate, so this path always
        // sets some delegate on the view.
        if (delegate == null) {
          delegate = new AccessibilityDelegateCompat();
        }

        int importants = view.getImportantForAccessibility();

        // Only AUTO is raised to YES; any other importance value already on the view is kept.
        if (importants == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
          view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        ViewCompat.setAccessibilityDelegate(view, delegate);
        // The tag is stored after the delegate and importance changes, and setImportance then
        // applies this instance's importance value.
        view.setTag(this.tagKey, value);
        ViewHelper.setImportance(view, this.importance);
      }
    } else {
      this.writeFrameworkTag(view, value);
    }
  }

  /** Reads the value through the framework on SDK versions that support it. */
  public abstract Object readFrameworkTag(View view);

  /** Writes the value through the framework on SDK versions that support it. */
  public abstract void writeFrameworkTag(View view, Object value);
}
