package unnamed;

/** A DRM log entry; description is the session summary written into it (",HD,Allowed,L1,SS"). */
public final class DrmLogEntry {
    public String description;
}
