/*
 * Value key that pairs Resources with a Theme. It works in hash-based collections because equals
 * and hashCode read the same two fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
   final Resources resources;
   final Resources.Theme theme;

   public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         if (other != null && this.getClass() == other.getClass()) {
            ResourcesThemeKey key = (ResourcesThemeKey) other;
            Resources ownResources = this.resources;
            Resources otherResources = key.resources;
            // Resources is compared with equals and must not be null on this side; the theme may
            // be null on either side.
            if (ownResources.equals(otherResources) && Objects.equals(this.theme, key.theme)) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.resources, this.theme);
   }
}
