/*
 * The data saver part of the media config: the highest video height data saver allows (0 when
 * the server sets none). DEFAULT is the block before the server sent one.
 */
package unnamed;

public final class DataSaverConfig {
    public static final DataSaverConfig DEFAULT = new DataSaverConfig();

    public int maxHeight;
}
