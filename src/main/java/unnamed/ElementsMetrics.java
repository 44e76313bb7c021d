package unnamed;

/**
 * The metrics the Elements update processor records for each update transport: its serialized
 * size and the number of its update entries.
 */
public enum ElementsMetrics {
    UPDATE_SIZE,
    UPDATE_ENTRY_COUNT
}
