package unnamed;

/** An entry of a session's state holder; a StateSnapshot when the server chose the formats. */
public interface StateEntry {
}
