package unnamed;

public class ExtensionDescriptor3 {
}
