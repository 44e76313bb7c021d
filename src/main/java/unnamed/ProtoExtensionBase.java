package unnamed;

/**
 * The descriptor of a proto extension that identifies the configs an ExtensionHandler handles.
 */
public abstract class ProtoExtensionBase {
}
