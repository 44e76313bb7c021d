package unnamed;

/**
 * The builder of a PlayerConfigMessage: {@link #instance} is the message being built, which starts
 * as the default instance and is copied before its first change (copyOnWrite); build() returns it.
 * a() and mutableExtensions() give the extension fields of the copy to change.
 */
public class PlayerConfigBuilder {
    public final PlayerConfigMessage defaultInstance;
    public Object instance;

    public PlayerConfigBuilder(PlayerConfigMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public Object getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public void copyOnWrite() {
        if (this.instance == this.defaultInstance) {
            this.instance = this.defaultInstance.copy();
        }
    }

    public ExtensionFields a() {
        return mutableExtensions();
    }

    public ExtensionFields mutableExtensions() {
        copyOnWrite();
        PlayerConfigMessage message = (PlayerConfigMessage) this.instance;
        if (message.extensions == null) {
            message.extensions = new ExtensionFields();
        }
        return message.extensions;
    }

    public PlayerConfigMessage build() {
        PlayerConfigMessage message = (PlayerConfigMessage) this.instance;
        if (message.extensions != null) {
            message.extensions.makeImmutable();
        }
        return message;
    }
}
