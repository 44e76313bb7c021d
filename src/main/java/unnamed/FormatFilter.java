package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/** Tells whether a license lets a format be played. */
public interface FormatFilter {
    boolean accepts(FormatStreamModel format);
}
