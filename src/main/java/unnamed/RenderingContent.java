/*
 * An ad layout's rendering content: the server's renderer message for the layout (an
 * ExtendableRenderer holding the layout's renderer as an extension), when the server sent one,
 * and the extension details of the layout.
 */
package unnamed;

public final class RenderingContent {
    public final Object serverContent;
    public final AdExtensionDetails extensionDetails;

    public RenderingContent(Object serverContent, AdExtensionDetails extensionDetails) {
        this.serverContent = serverContent;
        this.extensionDetails = extensionDetails;
    }

    public boolean hasServerContent() {
        return this.serverContent != null;
    }

    public Object getServerContent() {
        return this.serverContent;
    }

    public AdExtensionDetails getExtensionDetails() {
        return this.extensionDetails;
    }
}
