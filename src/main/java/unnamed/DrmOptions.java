package unnamed;

/**
 * The DRM options DrmSessionManager2.acquireSession is given for a playback; they are handed on to
 * the DrmEventGroup built for it.
 */
public interface DrmOptions {
}
