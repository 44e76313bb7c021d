/*
 * The listener of one Onesie load that PlayerRequestLoader hands to OnesieLoader.load with the
 * request.
 */
package unnamed;

public interface LoaderListener {
}
