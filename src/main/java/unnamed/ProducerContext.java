package unnamed;

/**
 * The context a ProducerSource is subscribed in: the producer state and the player.
 */
public class ProducerContext {
    public Object state;
    public Object player;
}

