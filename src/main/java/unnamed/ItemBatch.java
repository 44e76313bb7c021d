/*
 * The content of an item list message (ItemListMessage.getContent): the native wrapper reads it as
 * an EmptyMarker, the flat table as a ContentMessage; no file reads a member of it.
 */
package unnamed;

public interface ItemBatch extends MessageInterface {
}
