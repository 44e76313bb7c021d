package unnamed;

/**
 * The context a ProducerSource is subscribed in: the producer state and the player.
 */
public class ProducerContext {
    public ProducerState state;
    public Object player;
}

