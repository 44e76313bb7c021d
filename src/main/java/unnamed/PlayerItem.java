package unnamed;

/**
 * The player item a component provides; an ItemHolder carries one and the playback controller
 * wrapper maps a holder back to it.
 */
public interface PlayerItem {
}
