package unnamed;

/**
 * 
 */
public class ProducerContext {
    public ProducerState state;
    public Object player;
}

