/*
 * A started Onesie load of a player request (what OnesieLoader.load hands back): besides cancel(),
 * result() is the stream of the player response protos the load receives.
 */
package unnamed;

public interface OnesieLoadResult extends OnesieLoadHandle {
    RxObservable result();
}
