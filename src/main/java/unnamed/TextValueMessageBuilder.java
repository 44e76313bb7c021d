/*
 * Builder for TextValueMessage that starts from its shared default instance.
 */
package unnamed;

public final class TextValueMessageBuilder extends MessageBuilder implements MessageOrBuilder {
   public TextValueMessageBuilder() {
      super(TextValueMessage.DEFAULT_INSTANCE);
   }
}
