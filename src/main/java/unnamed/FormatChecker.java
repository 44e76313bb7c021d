package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/** Tells whether the device can play a format. */
public interface FormatChecker {
    boolean isSupported(FormatStreamModel format);
}
