package unnamed;

/**
 * The tracing of fragment events in an activity, as the account's component provides it.
 */
public interface FragmentTracing {
}
