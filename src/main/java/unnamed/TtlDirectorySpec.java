/*
 * A TtlDiskCache directory: its path (the name it is bound under in the multibound map of
 * directories) and how long its files live. MediaDiskCache's one spec keeps notification media.
 */
package unnamed;

import java.time.Duration;

public final class TtlDirectorySpec {
    public final String path;
    public final Duration ttl;

    public TtlDirectorySpec(Duration ttl) {
        this.path = "notification_media";
        this.ttl = ttl;
    }
}
