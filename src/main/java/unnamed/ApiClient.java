/*
 * The API client a ClientHolder carries; its users only hand it on, so it has no members.
 */
package unnamed;

public interface ApiClient {
}
