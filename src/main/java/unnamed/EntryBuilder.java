/*
 * Builds Entry messages, each builder starting from Entry's shared default instance.
 */
package unnamed;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public EntryBuilder() {
        super(Entry.DEFAULT_INSTANCE);
    }
}
