package unnamed;

public interface Factory extends ComponentProvider {
}
