/*
 * The client logging data of a visual element: its presence bits (bit 2: touches of the element
 * are logged, as TouchEventHandler2 reads it). A missing value reads as DEFAULT_INSTANCE.
 */
package unnamed;

public final class ClientLoggingData {
  public static final ClientLoggingData DEFAULT_INSTANCE = new ClientLoggingData();

  public long bitField0_;
}
