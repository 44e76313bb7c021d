/*
 * Message contract with an ItemBatch content getter and an emptiness flag.
 */
package unnamed;

public interface ItemListMessage extends MessageInterface {
  ItemBatch getContent();
  boolean isEmpty();
}
