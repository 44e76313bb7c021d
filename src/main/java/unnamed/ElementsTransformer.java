package unnamed;

public interface ElementsTransformer {
}
