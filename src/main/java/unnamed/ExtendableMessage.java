/*
 * The app's name for GeneratedMessageLite.ExtendableMessage: a generated message that can carry
 * extensions.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public abstract class ExtendableMessage extends GeneratedMessageLite.ExtendableMessage {
}
