package unnamed;

/**
 * 
 */
public class ProducerContext {
    public Object state;
    public Object player;
}

