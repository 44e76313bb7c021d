/*
 * The app's name for protobuf-javalite's com.google.protobuf.MessageLiteOrBuilder, which the
 * generated messages and their builders implement.
 */
package unnamed;

public interface MessageLiteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
