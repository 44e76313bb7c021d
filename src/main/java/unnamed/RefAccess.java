/*
 * A table with one nested table at slot 8 (getSlot8Object, null when absent), as RefTable reads
 * it from its flat form.
 */
package unnamed;

public interface RefAccess extends MessageInstance {
    RefEntryAccess getSlot8Object();

    boolean hasSlot8();
}
