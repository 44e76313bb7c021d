package unnamed;

import java.io.IOException;

/**
 * What a media parser reports besides formats and samples: metadata embedded in the stream, and
 * an error that the next push has to report.
 */
public interface ParserCallback {
    void emitMetadata(EmbeddedMetadataEntry metadata);

    void setError(IOException error);
}
