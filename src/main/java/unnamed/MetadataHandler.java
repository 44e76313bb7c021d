/*
 * Acts on a command (an endpoint, PlayerConfigMessage) by the extension it carries: resolve without
 * a context map, resolveWithArgs with the map the command was executed with. The engagement panel
 * handler, the feedback endpoint resolver, the payment listener and the section metadata handler
 * implement it, each for its own extension.
 */
package unnamed;

import java.util.Map;

public interface MetadataHandler {
    void resolve(PlayerConfigMessage command);

    void resolveWithArgs(PlayerConfigMessage command, Map args);
}
