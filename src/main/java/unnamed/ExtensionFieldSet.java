package unnamed;

public class ExtensionFieldSet {
}
