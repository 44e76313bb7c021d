package unnamed;

/**
 * The tag a binder puts on the views it has taken over (see ViewHelpers.applyTag); one instance a
 * binder class, so a view's tag tells which kind of binder handles it.
 */
public final class ViewTagKey {
}
