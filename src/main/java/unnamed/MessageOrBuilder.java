/*
 * A second name for MessageLiteOrBuilder, implemented by some generated messages and builders.
 */
package unnamed;

public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
