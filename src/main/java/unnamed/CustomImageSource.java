/*
 * Custom image handler whose descriptor receives the extension before getSourceValue supplies
 * Glide's model.
 */
package unnamed;

public interface CustomImageSource {
    public abstract ExtensionDescriptor getExtensionDescriptor();
    public abstract Object getSourceValue();
}
