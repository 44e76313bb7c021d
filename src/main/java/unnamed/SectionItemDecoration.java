/*
 * The item decoration of a section's grid, which the section view looks for among its list's
 * decorations; it draws nothing of its own.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class SectionItemDecoration extends RecyclerView.ItemDecoration {
}
