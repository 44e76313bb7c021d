/*
 * The session of a player's queue: the id the platypus source manager files the sources it
 * creates under.
 */
package unnamed;

import java.util.UUID;

public final class QueueSession {
    private final String id = UUID.randomUUID().toString();

    public String id() {
        return this.id;
    }
}
