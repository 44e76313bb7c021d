/*
 * The parameters of a request that has none of its own: its fetch reports to the shared sink.
 */
package unnamed;

public class DefaultRequestParams extends RequestParams {
}
