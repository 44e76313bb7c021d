package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngagementPanelHandlerTest {

    private final List<String> opened = new ArrayList<>();
    private final List<Runnable> posted = new ArrayList<>();
    private final List<Integer> typesAsked = new ArrayList<>();
    private boolean intercept;

    private final PanelController controller = new PanelController() {
        @Override public Context requireContext() { return null; }
        @Override public void ensureViewsCreated() {}
        @Override public void open(String panelId) { opened.add("open " + panelId); }
        @Override public void openExpanded(String panelId) { opened.add("expanded " + panelId); }
        @Override public boolean isAnimating() { return false; }
        @Override public void applyBottomInset(int bottom) {}
        @Override public boolean interceptOpen(OpenPanelCommand command) { return intercept; }
        @Override public void applyMode(PanelMode mode, PanelContent content) {}
    };

    /** The handler with the panel's resolver, an executor that keeps what is posted and no config. */
    private MetadataHandler handler() {
        PanelControllerResolver resolver = new PanelControllerResolver() {
            @Override public PanelController forType(int panelType) {
                typesAsked.add(panelType);
                return controller;
            }
            @Override public RxObservable defaultController() { return new JustObservable(controller); }
        };
        return new EngagementPanelHandler(resolver, posted::add, Optional.empty(), new ExperimentFlags());
    }

    /** A command carrying an open-panel extension that names the panel by id (target case 1). */
    private static PlayerConfigMessage command(String panelId, boolean runInline, boolean expanded) {
        MessageBuilder builder = (MessageBuilder) OpenPanelCommand.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        OpenPanelCommand open = (OpenPanelCommand) builder.instance();
        if (panelId != null) {
            open.targetCase = 1;
            open.target = panelId;
        }
        open.runInline = runInline;
        open.expanded = expanded;
        return (PlayerConfigMessage) ((PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType())
                .setExtension(OpenPanelCommand.extension, builder.build()).build();
    }

    @Test
    public void anInlineCommandOpensItsPanelOnTheMainThread() {
        handler().resolveWithArgs(command("engagement-panel-comments", true, false), Map.of());

        assertEquals(List.of("open engagement-panel-comments"), opened);
        assertEquals(List.of(1), typesAsked);
        assertTrue(posted.isEmpty());
    }

    @Test
    public void withoutAnIdThePanelOfTheArgumentsIsPostedToTheExecutor() {
        handler().resolveWithArgs(command(null, false, true), Map.of("engagement_panel_id_key", "panel-from-args"));

        assertTrue(opened.isEmpty());
        assertEquals(1, posted.size());
        posted.get(0).run();
        assertEquals(List.of("expanded panel-from-args"), opened);
    }

    @Test
    public void aControllerThatInterceptsTheCommandOpensNothing() {
        intercept = true;
        handler().resolveWithArgs(command("engagement-panel-comments", true, false), Map.of());
        handler().resolveWithArgs(command(null, true, false), Map.of());

        assertTrue(opened.isEmpty());
        assertTrue(posted.isEmpty());
    }
}
