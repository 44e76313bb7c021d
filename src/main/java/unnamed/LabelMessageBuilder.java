/*
 * Builder for LabelMessage that starts from its shared default instance.
 */
package unnamed;

public final class LabelMessageBuilder extends MessageBuilder implements MessageOrBuilder {
   public LabelMessageBuilder() {
      super(LabelMessage.DEFAULT_INSTANCE);
   }
}
