/*
 * Builds TokenInfo messages, each builder starting from TokenInfo's shared default instance.
 */
package unnamed;

public final class TokenInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public TokenInfoBuilder()
    {
        super(TokenInfo.DEFAULT_INSTANCE);
    }
}
