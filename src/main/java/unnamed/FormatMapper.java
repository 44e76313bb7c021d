package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Function;

/** Takes a format's id (f), by which the streaming data finds it again. */
public final class FormatMapper implements Function {
    @Override
    public Object apply(Object format) {
        return ((FormatStreamModel) format).f;
    }
}
