/*
 * A store of states that views ask for by id (the watched state of a video, a badge's state): the
 * answer is a single result, which gives the state once subscribed.
 */
package unnamed;

public interface QueryStore {
    SingleResult query(String id);
}
