package unnamed;

import android.util.Property;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

/**
 * Property named spinnerForegroundColor that reads and writes the color of the spinner arc's paint
 * on a RecordingActivityIndicator. set takes an Integer color and invalidates the view so the arc
 * is redrawn in that color. IndicatorAnimationListener sets the same paint color directly when an
 * animation ends.
 */
public final class SpinnerForegroundColorProperty extends Property {
    public SpinnerForegroundColorProperty(Class cls) {
        super(cls, "spinnerForegroundColor");
    }

    @Override
    public final Object get(Object object) {
        RecordingActivityIndicator recordingActivityIndicator = (RecordingActivityIndicator) object;
        int id = RecordingActivityIndicator.ID;
        return recordingActivityIndicator.spinner.getPaint().getColor();
    }

    @Override
    public final void set(Object object, Object object2) {
        RecordingActivityIndicator recordingActivityIndicator = (RecordingActivityIndicator) object;
        int color = (Integer) object2;
        int id = RecordingActivityIndicator.ID;
        recordingActivityIndicator.spinner.getPaint().setColor(color);
        recordingActivityIndicator.invalidate();
    }
}
