/*
 * Value wrapper around an Android DisplayCutout that supplies equality, hashing and a readable
 * string. equals compares the wrapped cutouts with null-tolerant Objects.equals and accepts only
 * the exact same class, so a subclass instance never compares equal.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutWrapper {
    public final DisplayCutout displayCutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DisplayCutoutWrapper other = (DisplayCutoutWrapper) obj;
            return Objects.equals(this.displayCutout, other.displayCutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the DisplayCutoutCompat label, with "null" for a missing cutout via
        // String.valueOf.
        return "DisplayCutoutCompat{" + String.valueOf(this.displayCutout) + "}";
    }
}
