package unnamed;

/**
 * The message type a properties converter converts (what
 * {@link PropertiesConverter#getExtensionType()} gives: the default instance of that message, such
 * as LoggingProperties').
 */
public interface PropertiesMessage {
}
