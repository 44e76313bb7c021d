/*
 * The component's provider of the experiment config (OnesieComponentFactory and
 * HiltComponentFragment ask it with get()).
 */
package unnamed;

public interface ExperimentConfigSupplier extends ComponentProvider {
    @Override
    ExperimentConfigProvider get();
}
