/*
 * A request an onesie load handle is asked to check (OnesieLoadHandle.checkRequest); no file shows
 * more of it.
 */
package unnamed;

public interface DataRequest {
}
