package unnamed;

// Marker parameter type for the public constructors of the config builders.
public final class AccessTag {
}
