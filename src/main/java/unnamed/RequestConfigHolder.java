/*
 * The request config that the request factories share between the requests they make. RequestFactory3
 * marks it active when it makes a request; it stays active for every later request that shares it.
 */
package unnamed;

public final class RequestConfigHolder {
    public boolean active;
}
