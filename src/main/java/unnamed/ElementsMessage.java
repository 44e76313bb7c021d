/*
 * An elements model given as a message (MainThreadRunner.show): the presenter renders its bytes,
 * so it is a protobuf-javalite message.
 */
package unnamed;

public interface ElementsMessage extends com.google.protobuf.MessageLite {
}
