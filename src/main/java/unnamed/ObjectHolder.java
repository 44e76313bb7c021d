package unnamed;

/**
 * A value that stays null until a step sets it; collectors share one holder.
 */
public final class ObjectHolder {
    public Object value;
}
