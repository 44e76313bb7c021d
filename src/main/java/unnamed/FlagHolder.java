/*
 * A FlagBase subclass with a plain enabled field that starts as false. The media codec flag
 * readers read their flags through one: configStore and flagProvider give the client configs whose
 * experiment flags hold them, primaryIndex and secondaryIndex are its read counters.
 */
package unnamed;

public final class FlagHolder extends FlagBase implements HasUpbMessage {
  /** The flag state the player controller's flag checks read. */
  public static final FlagState state = FlagState.current;

  public boolean enabled;
  public int primaryIndex;
  public int secondaryIndex;
  public ConfigStore configStore;
  public ConfigSource flagProvider;

  public FlagHolder() {
    this.enabled = false;
  }

  public FlagHolder(boolean enabled) {
    this.enabled = enabled;
  }

  /** The client config whose experiment flags hold this holder's flags: the flag provider's. */
  public ClientConfig getConfig() {
    return flagProvider.getConfig();
  }
}
