/*
 * The logging data of one visual element: its key (VisibilityTracker keys its tracked views by
 * it), which optional parts are present (bit 64: the handler data), the handler data, and the
 * client logging data a touch handler reads. A missing value reads as DEFAULT_INSTANCE.
 */
package unnamed;

public final class VisualElementData {
  public static final VisualElementData DEFAULT_INSTANCE = new VisualElementData();

  public String key = "";
  public int presenceBits;
  public HandlerData handlerData;
  public ClientLoggingData clientData;
}
