/*
 * The clearcut feature settings; ClearcutConfig reads the default only to have it set up first, so
 * it has no members.
 */
package unnamed;

public final class ClearcutFeature {
}
