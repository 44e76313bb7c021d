/*
 * Reads the cue point a media response's headers carry: the one its "Cuepoint-Identifier" names,
 * a start (type 2) at offset 0 of the segment that came with it (no identifier: no cue point). No
 * file shows other cue point headers.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;

public final class CuepointParser {
    private CuepointParser() {
    }

    public static Cuepoint parse(String segmentId, ResponseHeaders headers) {
        String identifier = (String) headers.values.get("Cuepoint-Identifier");
        if (identifier == null) {
            return null;
        }
        MessageBuilder builder = (MessageBuilder) CuepointListOuterClass$CuepointContext.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CuepointListOuterClass$CuepointContext context = (CuepointListOuterClass$CuepointContext) builder.instance();
        context.id = identifier;
        context.type = 2;
        context.label = segmentId;
        return new Cuepoint(context);
    }
}
