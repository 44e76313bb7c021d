package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanelLayoutUtilsTest {

    private static PanelContent content(View list, View panel, boolean barless) {
        class Content implements PanelContent {
            @Override public View getListView() { return list; }
            @Override public View getPanelView() { return panel; }
            @Override public com.google.common.base.Optional recyclerView() { return com.google.common.base.Optional.absent(); }
            @Override public void setItems(ItemList items) { }
        }
        class Barless extends Content implements BarlessPanelContent { }
        return barless ? new Barless() : new Content();
    }

    private static PanelItem item(int displayMode, PanelInteraction interaction) {
        return new PanelItem() {
            @Override public int getDisplayMode() { return displayMode; }
            @Override public PanelInteraction getInteraction() { return interaction; }
        };
    }

    @Test
    public void bindingPlacesTheContentsViewsAndHidesTheBarOfABarlessContent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout container = new LinearLayout(context);
        FrameLayout listHost = new FrameLayout(context);
        listHost.setId(2131429191);
        View bar = new View(context);
        bar.setId(2131427843);
        View details = new View(context);
        details.setId(2131429964);
        FrameLayout panelHost = new FrameLayout(context);
        panelHost.setId(2131429194);
        container.addView(listHost);
        container.addView(bar, new LinearLayout.LayoutParams(10, 10));
        container.addView(details);
        container.addView(panelHost);
        View list = new View(context);
        View panel = new View(context);

        PanelLayoutUtils.bindPanel(container, content(list, panel, false));
        assertSame(listHost, list.getParent());
        assertSame(panelHost, panel.getParent());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The details view is visible, so the bar sits at the bottom; once it is gone, its layout
        // listener centres the bar.
        assertEquals(Gravity.BOTTOM, ((LinearLayout.LayoutParams) bar.getLayoutParams()).gravity);
        details.setVisibility(View.GONE);
        ((View.OnLayoutChangeListener) details.getTag(2131429964)).onLayoutChange(details, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(Gravity.CENTER_VERTICAL, ((LinearLayout.LayoutParams) bar.getLayoutParams()).gravity);

        View otherList = new View(context);
        PanelLayoutUtils.bindPanel(container, content(otherList, null, true));
        assertEquals(1, listHost.getChildCount());
        assertSame(listHost, otherList.getParent());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, panelHost.getVisibility());
    }

    @Test
    public void anItemInDisplayMode2IsSkippableWithoutACommandOrWithAnEmptyText() {
        PanelInteraction none = new PanelInteraction();
        assertTrue(PanelLayoutUtils.isSkippable(item(2, null)));
        assertTrue(PanelLayoutUtils.isSkippable(item(2, none)));
        assertFalse(PanelLayoutUtils.isSkippable(item(1, none)));

        PanelInteraction withEndpoint = new PanelInteraction();
        withEndpoint.bitField0 = 2;
        withEndpoint.endpoint = new PanelEndpoint();
        assertTrue(PanelLayoutUtils.isSkippable(item(2, withEndpoint)));

        withEndpoint.endpoint.commandCase = 138681548;
        TextCommand text = new TextCommand();
        withEndpoint.endpoint.command = text;
        assertTrue(PanelLayoutUtils.isSkippable(item(2, withEndpoint)));

        withEndpoint.endpoint.commandCase = 12345;
        assertFalse(PanelLayoutUtils.isSkippable(item(2, withEndpoint)));
    }
}
