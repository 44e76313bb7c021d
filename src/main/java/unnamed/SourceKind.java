package unnamed;

/**
 * Where a playback's format choice is made: CLIENT when the player picks from the streaming data
 * it holds (the choice sits in a FormatSourceHolder), SERVER when the server picks and the session
 * reads the choice from its state holder.
 */
public enum SourceKind {
    CLIENT,
    SERVER
}
