/*
 * A started Onesie load (what OnesieLoader.load hands back, an OnesieFetchSession): cancel() stops
 * the load and its event streams.
 */
package unnamed;

public interface OnesieLoadHandle {
    void cancel();
}
