/*
 * An item of a section adapter (SectionAdapter.getItems): the elements it shows, which are one
 * entry of the adapter's layout.
 */
package unnamed;

public interface AdapterItem {
    ElementList getElements();
}
