package unnamed;

/**
 * The source of the player config and experiments a player controller is built with: configHolder
 * is the player config holder current now (null until one is set), which PrefetchResponseHandler
 * reads its experiment values from.
 */
public class PlayerConfigSource {
    public volatile PlayerConfigHolder configHolder;
}
