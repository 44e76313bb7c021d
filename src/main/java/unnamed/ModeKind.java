package unnamed;

/**
 * Where a playback's mode comes from: chosen by the server (with a server source) or by the
 * client.
 */
public enum ModeKind {
    SERVER,
    CLIENT
}
