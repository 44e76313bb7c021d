/*
 * The host an ad layout's rendering adapter is attached to (BelowPlayerImmersiveRenderingAdapter
 * takes one and reaches it as an EngagementAdHost). No file calls a member of it.
 */
package unnamed;

public interface AdHost {
}
