/*
 * The video id extension of a navigation endpoint (PlayerConfigMessage). No file shows its number:
 * it takes 17, the next after the endpoint's other extensions.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class VideoIdExtensions {
    public static final GeneratedMessageLite.GeneratedExtension VIDEO_ID_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    VideoIdMessage.DEFAULT_INSTANCE, VideoIdMessage.DEFAULT_INSTANCE, null, 17,
                    WireFormat.FieldType.MESSAGE, VideoIdMessage.class);

    private VideoIdExtensions() {
    }
}
