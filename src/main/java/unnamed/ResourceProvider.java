/*
 * The resource source a component hands to GpayBuyFlowController and to the elements image asset
 * delegate; no built file reads a member of it.
 */
package unnamed;

public interface ResourceProvider {
}
