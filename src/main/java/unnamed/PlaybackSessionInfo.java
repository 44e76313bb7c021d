package unnamed;

/**
 * What DrmSessionManager2.acquireSession is told about the playback a DRM session is for; it is
 * handed on to the DrmEventGroup built for that playback.
 */
public interface PlaybackSessionInfo {
}
