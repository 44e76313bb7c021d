/*
 * Makes the buffer in which a replay connection keeps the events it replays.
 */
package unnamed;

import java.util.List;

public interface BufferFactory {
    List createBuffer();
}
