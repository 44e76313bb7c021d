/*
 * Controls a list that can be expanded or collapsed (ExpandClickListener expands it).
 */
package unnamed;

public interface ListController {
    void setExpanded(boolean expanded);
}
