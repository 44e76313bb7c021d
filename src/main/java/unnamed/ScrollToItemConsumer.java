/*
 * Smoothly scrolls the panel's current list to a ScrollTarget. It works only when the current
 * content exposes a RecyclerView whose layout manager is a LinearScrollToItemLayoutManager;
 * otherwise the call does nothing. The target supplies the position, unless it carries a non-empty
 * element id that is found in the list's sections, in which case the matching index is used. The
 * pixel offset comes from the panel's pending scroll state. When an experiment flag is on and the
 * panel is animating, the scroll is handed to a ScrollAnimationEndListener and runs after the
 * animation instead of at once.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

import java.util.Collections;
import java.util.Optional;

public final class ScrollToItemConsumer implements Scheduler2 {
    public final PanelController panel;

    public ScrollToItemConsumer(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void accept(Object obj) {
        ScrollTarget target = (ScrollTarget) obj;
        PanelController panel = this.panel;
        PanelScrollState scrollState = panel.scrollState;
        Optional pendingOffset = scrollState.pendingOffset;
        // A present pending offset is unwrapped to its pixel count; with none, 0 is used, so the
        // scroll lands with no extra offset.
        Optional offset = pendingOffset.isPresent() ? Optional.ofNullable(Integer.valueOf(((ScrollOffset) pendingOffset.get()).pixels)) : pendingOffset;
        int i = 0;
        int intValue = (Integer) offset.orElse(0);
        PanelContent content = panel.currentContent;
        Optional map;
        if (content == null) {
            map = Optional.empty();
        } else {
            // When there is no current content the Optional is empty, and the whole call does
            // nothing.
            map = Optional.ofNullable((RecyclerView) content.recyclerView().orNull());
        }
        if (!map.isEmpty()) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) map.get()).getLayoutManager();
            if (layoutManager instanceof LinearScrollToItemLayoutManager) {
                LinearScrollToItemLayoutManager manager = (LinearScrollToItemLayoutManager) layoutManager;
                ScrollAnimator scrollAnimator = scrollState.scrollAnimator;
                if (scrollAnimator.running) {
                    // A running scroll animation is cancelled first so it does not compete with
                    // the new smooth scroll.
                    scrollAnimator.cancel();
                }
                // Example: a target with position 7 and element id "x" that is found at index 3
                // scrolls to 3; if "x" is not found, or the content is not a ListContent, it
                // scrolls to 7.
                int position = target.position();
                if (target.elementId().isPresent() && !((String) target.elementId().get()).isEmpty()) {
                    PanelContent current = panel.currentContent;
                    if (current instanceof ListContent) {
                        ListContent listContent = (ListContent) current;
                        Object elementId = target.elementId().get();
                        SectionAdapter sectionAdapter = listContent.sectionAdapter;
                        int matchIndex = -1;
                        if (sectionAdapter != null && !TextUtils.isEmpty((CharSequence) elementId)) {
                            SectionedList sections = listContent.sectionAdapter.sections;
                            if (sections != null) {
                                // Finds the first item whose metadata carries the requested element id.
                                for (; i < sections.size(); i++) {
                                    Section section = sections.sectionAt(i);
                                    String str = null;
                                    Object item;
                                    if (section == null) {
                                        item = null;
                                    } else {
                                        // The item is read from the section that covers index i,
                                        // at i minus that section's offset.
                                        item = section.items.get(i - section.offset);
                                    }
                                    if (item instanceof ItemWrapper) {
                                        ElementMetadata metadata = ((ItemWrapper) item).entry.metadata;
                                        if (metadata == null) {
                                            metadata = ElementMetadata.defaultInstance;
                                        }
                                        // The element id is read only when bit 0x1000000 of
                                        // bitField is set; otherwise the item counts as having no
                                        // id and cannot match.
                                        if ((metadata.bitField & 0x1000000) != 0) {
                                            str = metadata.elementId;
                                        }
                                    } else if (item instanceof ExtensionPayloadData) {
                                        ExtensionPayloadData extensionPayloadData = (ExtensionPayloadData) item;
                                        if (((extensionPayloadData.metadata == null ? ElementMetadata.defaultInstance : extensionPayloadData.metadata).bitField & 0x1000000) != 0) {
                                            str = (extensionPayloadData.metadata == null ? ElementMetadata.defaultInstance : extensionPayloadData.metadata).elementId;
                                        }
                                    }
                                    // String.equals with a null str returns false, so items of
                                    // other types or without an id are skipped.
                                    if (((String) elementId).equals(str)) {
                                        matchIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                        if (matchIndex >= 0) {
                            position = matchIndex;
                        }
                    }
                }
                ExperimentFlags flags = panel.layoutFlags;
                // Reads the cached flag state; the value itself is not used.
                if (flags.counter + 3 >= 0) {
                    boolean unused = FlagState.instance.enabled;
                }
                boolean unused = FlagState.instance.enabled;
                ConfigSource configSource = flags.configSource;
                if (configSource != null) {
                    ExperimentValues experimentValues = configSource.config().experimentValues;
                    if (experimentValues == null) {
                        experimentValues = ExperimentValues.DEFAULT_INSTANCE;
                    }
                    ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(experimentValues.values).get(Long.valueOf(45368918));
                    // The scroll is deferred only when the flag entry exists, holds value case 1
                    // and is true, and the panel also reports that it is animating.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value && panel.isAnimating()) {
                        PanelAnimator panelAnimator = panel.panelAnimator;
                        View animatedView = panelAnimator.animatedView;
                        // Defers the scroll until the panel animation has finished.
                        if (animatedView == null || animatedView.getMeasuredHeight() != 0) {
                            // The listener receives the same manager, view, position and pixel
                            // offset, so the deferred scroll matches the immediate one below.
                            panelAnimator.runAfterAnimation(new ScrollAnimationEndListener(manager, map, position, intValue));
                            return;
                        }
                    }
                }
                RecyclerView recyclerView = (RecyclerView) map.get();
                Context context = recyclerView.getContext();
                // The scroller takes the pending pixel offset and 500 as its second and third
                // arguments, and it copies the manager's speed config before the scroll starts.
                OffsetSmoothScroller scroller = new OffsetSmoothScroller(context, intValue, 500);
                scroller.speedConfig = manager.speedConfig;
                manager.smoothScrollTo(recyclerView, position, scroller);
            }
        }
    }
}
