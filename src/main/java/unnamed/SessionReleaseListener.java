package unnamed;

/** Told when a DRM session group it handed out has been released. */
public interface SessionReleaseListener {
    void onSessionReleased(DrmEventGroup session);
}
