/*
 * The empty message the image loaders use where a request or processor carries none of its option
 * or extension messages. Its users name it empty and instance: one message under two names.
 */
package unnamed;

public final class EmptyMessageWrapper {
    public static final MessageWrapper empty = new MessageWrapper();
    public static final MessageWrapper instance = empty;

    private EmptyMessageWrapper() {
    }
}
