package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Function;

/**
 * Maps a format to the name of its codec type ("VP9", "H264", ...), as the DRM info string of
 * DrmSessionManager2 lists the codecs of its formats.
 */
public final class FormatCodecMapper implements Function {
    @Override
    public final Object apply(Object format) {
        return FormatStreamModel.d(((FormatStreamModel) format).formatStream.codec).name();
    }
}
