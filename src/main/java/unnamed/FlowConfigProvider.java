/*
 * The buy flow's config source, which GpayControllerFactory builds from the context and flags and
 * hands to GpayBuyFlowController; no file reads a member of it.
 */
package unnamed;

public interface FlowConfigProvider {
}
