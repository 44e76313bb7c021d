package unnamed;

/**
 * Told when a disclosure (an expandable section) is expanded or collapsed.
 */
public interface DisclosureListener {

    void onDisclosureChanged(boolean disclosureExpanded);
}
