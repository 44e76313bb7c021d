/*
 * Builds PlayerConfigHolder messages, each builder starting from PlayerConfigHolder's shared
 * default instance.
 */
package unnamed;

public final class PlayerConfigHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public PlayerConfigHolderBuilder()
    {
        super(PlayerConfigHolder.DEFAULT_INSTANCE);
    }
}
