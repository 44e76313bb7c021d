/*
 * Maps a format to the name the track selector's offload log lists it by: its format id.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Function;

public final class NameMapper implements Function {
    @Override
    public Object apply(Object format) {
        return ((FormatStreamModel) format).id;
    }
}
