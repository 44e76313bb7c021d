package unnamed;

/**
 * One entry of the metadata of an ad slot or layout: its class is the key AdSlotList.get looks it
 * up by, value() what the lookup returns.
 */
public interface SlotMetadataEntry {
    Object value();
}
