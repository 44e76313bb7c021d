package unnamed;

public class ExtensionFields {
}
