package unnamed;

import java.util.Collections;

/**
 * Takes the name and value tags that the Matroska extractor reads and hands each one to the
 * parser's callback as embedded metadata, with no scheme (Matroska tags name none). The codec
 * list is the one the caller parses with; tags do not depend on it.
 */
public final class MatroskaSource implements TagConsumer {
    private final ParserCallback callback;

    public MatroskaSource(DefaultCodecs codecs, ParserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(String name, String value) {
        this.callback.emitMetadata(new EmbeddedMetadataEntry("", Collections.singletonMap(name, value)));
    }
}
