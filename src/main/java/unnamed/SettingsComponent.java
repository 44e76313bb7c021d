/*
 * The settings component that SessionFactory2 hands to the session handler; no file calls a member
 * of it, so it is the type alone.
 */
package unnamed;

public interface SettingsComponent {
}
