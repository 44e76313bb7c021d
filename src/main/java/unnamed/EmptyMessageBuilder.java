/*
 * Builder of EmptyMessage, a message without fields: its initial state is the shared default
 * instance.
 */
package unnamed;

public final class EmptyMessageBuilder extends bcqb implements bcrn {
    public EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
