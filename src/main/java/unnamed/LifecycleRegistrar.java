/*
 * The registrar of what runs on the activity's lifecycle, as the picture-in-picture checker asks
 * it: isBlocked tells whether something registered there blocks entering picture in picture.
 */
package unnamed;

public interface LifecycleRegistrar {
    boolean isBlocked();
}
