package unnamed;

import java.util.List;

/**
 * One of the sources a player overlay or controller draws its events from: produce() subscribes
 * it in the given context and returns what it subscribed; priority() orders the sources.
 */
public interface ProducerSource {
    int priority();

    List produce(ProducerContext context);
}
