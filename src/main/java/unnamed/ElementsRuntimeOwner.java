package unnamed;

public class ElementsRuntimeOwner {
}
