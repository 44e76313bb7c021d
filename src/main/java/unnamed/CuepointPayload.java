/*
 * The segment a cue point response came with, named by its id.
 */
package unnamed;

public final class CuepointPayload {
    public final String id;

    public CuepointPayload(String id) {
        this.id = id;
    }
}
