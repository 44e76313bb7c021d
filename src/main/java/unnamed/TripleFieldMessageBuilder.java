/*
 * Builder for TripleFieldMessage that starts from its shared default instance.
 */
package unnamed;

public final class TripleFieldMessageBuilder extends MessageBuilder implements MessageOrBuilder {
   public TripleFieldMessageBuilder() {
      super(TripleFieldMessage.DEFAULT_INSTANCE);
   }
}
