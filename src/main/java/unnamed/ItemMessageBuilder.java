/*
 * Builder for ItemMessage that starts from the shared ItemMessage.defaultInstance.
 */
package unnamed;

public final class ItemMessageBuilder extends Builder implements MessageLiteOrBuilder {
   public ItemMessageBuilder() {
      super(ItemMessage.defaultInstance);
   }
}
