package unnamed;

/**
 * The base of the value classes: each subclass holds its values in final fields and defines
 * equals(), hashCode() and toString() over them.
 */
public abstract class AutoValueBase {
}
