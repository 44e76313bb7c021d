package unnamed;

/** Key-value store interface for reading, writing and removing byte entries. */
public interface KeyValueStore {
  /**
   * Entries are keyed by string. Writes take raw bytes and reads return a ProtoSource.
   */
  ProtoSource read(String s);

  void write(String s, byte[] bytes);

  void remove(String s);
}
