/*
 * A message of the native elements runtime wrapped for Java: the message types of the elements
 * layer (marker interfaces and MessageHolder2 subclasses) declare it.
 */
package unnamed;

public interface HasUpbMessage extends MessageInstance {
}
