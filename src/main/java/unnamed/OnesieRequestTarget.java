/*
 * The service a onesie request is sent to; a streamed watch request always targets the encrypted
 * watch service.
 */
package unnamed;

public enum OnesieRequestTarget {
    ONESIE_REQUEST_TARGET_ENCRYPTED_WATCH_SERVICE
}
