/*
 * A click on the cast button made before the button was ready, as its pending subscribers get it.
 */
package unnamed;

public enum ClickEvent {
    INSTANCE
}
