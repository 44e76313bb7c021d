/*
 * The detach listener of an element's view (ViewDetachListener) under the name
 * LoggingPropertiesConverter gives it: what setDetachListener takes.
 */
package unnamed;

public interface DetachListener extends ViewDetachListener {
}
