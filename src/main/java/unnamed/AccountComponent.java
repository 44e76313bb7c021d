package unnamed;

/**
 * The entry point of the account's component that provides the tracing of fragment events.
 */
public interface AccountComponent {
    FragmentTracing fragmentTracing();
}
