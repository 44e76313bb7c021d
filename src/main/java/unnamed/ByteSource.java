package unnamed;

/** Provides raw bytes. */
public interface ByteSource {
  /**
   * Callers get the raw bytes through a single call.
   */
  byte[] getBytes();
}
