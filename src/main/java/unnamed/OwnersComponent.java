package unnamed;

/**
 * The parts an owners service is built from, made once a provider config.
 */
public interface OwnersComponent {
}
