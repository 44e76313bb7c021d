/*
 * A started Onesie load (what OnesieLoader.load hands back, an OnesieFetchSession): cancel() stops
 * the load and its event streams; checkRequest checks a request handed to it.
 */
package unnamed;

public interface OnesieLoadHandle {
    void cancel();

    void checkRequest(DataRequest request);
}
