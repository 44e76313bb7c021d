package unnamed;

/**
 * Builds a LoggingProperties and its extensions; it starts from the shared default instance.
 * a() gives the shrunk extension fields of the message being built.
 */
public final class LoggingPropertiesBuilder extends ExtendableBuilder {
    public LoggingPropertiesBuilder() {
        super(LoggingProperties.DEFAULT_INSTANCE);
    }

    /** The shrunk extension fields of the message being built (made its own copy first). */
    public final ExtensionFieldStore a() {
        ensureMutable();
        return ((LoggingProperties) instance()).p;
    }
}
