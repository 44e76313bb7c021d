/*
 * The engagement data of an account that PanelResponseTransformer copies into a panel request
 * (NullableEngagementMapper wraps it in an Optional). No file reads a field of it.
 */
package unnamed;

public final class EngagementMessage {
}
