package unnamed;

public class ExtensionDescriptor2 {
}
