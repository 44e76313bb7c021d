package unnamed;

public abstract class ExtensionDescriptor {
}
