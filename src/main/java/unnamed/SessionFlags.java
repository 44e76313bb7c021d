/*
 * The flags a media session presenter reads (MediaSessionSubscriber): the group that decides the
 * session id source, the group that decides the queue, shuffle and buffer sources, the group whose
 * stored config decides the accept source, and the overrides that win over that config.
 */
package unnamed;

public final class SessionFlags {
    public final FlagGroup sessionIdFlags;
    public final FlagGroup queueFlags;
    public final FlagGroup acceptFlags;
    public final ConfigReader flagOverrides;

    public SessionFlags(FlagGroup sessionIdFlags, FlagGroup queueFlags, FlagGroup acceptFlags, ConfigReader flagOverrides) {
        this.sessionIdFlags = sessionIdFlags;
        this.queueFlags = queueFlags;
        this.acceptFlags = acceptFlags;
        this.flagOverrides = flagOverrides;
    }
}
