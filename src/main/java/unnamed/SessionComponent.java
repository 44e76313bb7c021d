/*
 * The component of one session (what a ComponentSession wraps and SessionFactory2 hands to the
 * session handler); no file calls a member of it, so it is the type alone.
 */
package unnamed;

public interface SessionComponent {
}
