/*
 * Property named spinnerArcStart that reads and writes the start value of the spinner arc on a
 * RecordingActivityIndicator, so an animator that takes a Property can drive it. Each set redraws
 * the indicator. A value that is not a Float makes the unboxing cast throw.
 */
package unnamed;

import android.util.Property;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

public final class SpinnerArcStartProperty extends Property {
    public SpinnerArcStartProperty(Class cls) {
        super(cls, "spinnerArcStart");
    }

    @Override
    public final Object get(Object object) {
        RecordingActivityIndicator recordingActivityIndicator = (RecordingActivityIndicator) object;
        int id = RecordingActivityIndicator.ID;
        return recordingActivityIndicator.spinner.arcStart;
    }

    @Override
    public final void set(Object object, Object object2) {
        RecordingActivityIndicator recordingActivityIndicator = (RecordingActivityIndicator) object;
        float arcStart = (Float) object2;
        int id = RecordingActivityIndicator.ID;
        recordingActivityIndicator.spinner.arcStart = arcStart;
        recordingActivityIndicator.invalidate();
    }
}
