/*
 * The browse screen: the sections of a browse renderer, each its title and its items (the item's
 * thumbnail, fetched from its URL in the background, and its title). A tap on an item hands the
 * item's command to the command executor; a long press on an item with a menu opens its menu
 * (MenuActionHandler). The endpoint handler sets the renderer, the executor and the menu handler.
 * A section of recordings shows as the recording module, a live section as the fast switching
 * tiles (one UnpluggedTenxView a channel, mounted through its UnpluggedTenxComponent). A template
 * item (one the server sends as an element) is bound by an element presenter of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.apps.youtube.unplugged.widget.RecordingModuleView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class BrowseFragment extends ContentItem {
    public BrowseRenderer renderer;
    public CommandExecutor commands;
    public MenuActionHandler menus;
    public ElementPresenterProvider elements;

    /**
     * A fragment restored without its renderer (the activity was recreated) shows nothing until
     * its handler's new load replaces it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.renderer == null) {
            return null;
        }
        Context context = inflater.getContext();
        LinearLayout sections = new LinearLayout(context);
        sections.setOrientation(LinearLayout.VERTICAL);
        for (Object sectionMessage : this.renderer.sections) {
            BrowseSection section = (BrowseSection) sectionMessage;
            TextView sectionTitle = new TextView(context);
            sectionTitle.setText(section.title);
            sections.addView(sectionTitle);
            // Recordings and live channels: their own views in place of the rows.
            if (!section.deferred.isEmpty() || (!section.items.isEmpty() && ((BrowseItem) section.items.get(0)).endSeconds != 0)) {
                sections.addView(recordingModule(context, section));
                continue;
            }
            if (section.live) {
                sections.addView(tenxTiles(context, section));
                continue;
            }
            for (Object itemMessage : section.items) {
                sections.addView(itemView(context, (BrowseItem) itemMessage));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(sections);
        return scroll;
    }

    /**
     * The recording module over a section's recordings: the pending ones (its items) and the
     * deferred ones; their starts and ends are the times the module refreshes at.
     */
    private static View recordingModule(Context context, BrowseSection section) {
        RecordingModuleView module = new RecordingModuleView(context);
        module.activeMessage = context.getString(R.string.recording_module_active);
        module.idleMessage = context.getString(R.string.recording_module_idle);
        module.fallbackItem = context.getString(R.string.recording_module_none);
        module.pendingItems = recordings(section.items, module);
        module.deferredItems = recordings(section.deferred, module);
        module.refreshTask.run();
        return module;
    }

    private static List recordings(List items, RecordingModuleView module) {
        List recordings = new ArrayList();
        for (Object itemMessage : items) {
            BrowseItem item = (BrowseItem) itemMessage;
            recordings.add(new RecordingItem(item.title, item.startSeconds, item.endSeconds));
            module.expiries.add(item.startSeconds);
            module.expiries.add(item.endSeconds);
        }
        return recordings;
    }

    /**
     * The fast switching tiles of a section's live channels, each built and mounted as its
     * component: the channel's name on the badge, its thumbnail; the first tile takes the focus,
     * and a tap on a tile switches to the channel (its command plays the video it airs).
     */
    private View tenxTiles(Context context, BrowseSection section) {
        LinearLayout tiles = new LinearLayout(context);
        RenderContext renderContext = new RenderContext(context, null, null, null);
        for (int i = 0; i < section.items.size(); i++) {
            BrowseItem item = (BrowseItem) section.items.get(i);
            UnpluggedTenxBuilder builder = new UnpluggedTenxBuilder(renderContext, new UnpluggedTenxComponent());
            UnpluggedTenxComponent props = builder.component;
            props.radiusCorners = RadiusCorners.DEFAULT_INSTANCE;
            props.shouldSetFocus = i == 0;
            props.spoilerModeBadgeBackgroundColor = context.getString(R.string.tenx_badge_color);
            props.spoilerModeBadgeText = item.title;
            props.spoilerModeEntities = new ArrayList();
            props.tenxId = item.id;
            // The component binds a thumbnail through Glide, whose resources the build's R lacks:
            // the tile's thumbnail is fetched as the rows' are.
            props.thumbnail = null;
            props.videoId = item.videoId;
            builder.propsSet.set(0, 10);
            UnpluggedTenxComponent component = (UnpluggedTenxComponent) builder.build();
            UnpluggedTenxView tile = (UnpluggedTenxView) component.createMountContent(context);
            component.onMount(renderContext, tile, null);
            if (item.thumbnail != null && !item.thumbnail.thumbnails.isEmpty()) {
                load(tile.thumbnailView, ((Thumbnail) item.thumbnail.thumbnails.get(0)).url);
            }
            tile.setOnClickListener(view -> this.commands.execute(item.command, CodecSetImpl.EMPTY));
            tiles.addView(tile, new LinearLayout.LayoutParams(160, 90));
        }
        return tiles;
    }

    private View itemView(Context context, BrowseItem item) {
        // Element templates: the presenter's view shows the component that its
        // elements factory makes of the item's element.
        if (item.element != null && this.elements != null) {
            ElementPresenter presenter = this.elements.get();
            PresentContext present = new PresentContext();
            present.interactionLogger = InteractionLogger.NONE;
            presenter.onBind(present, new ItemWrapperFactory().create(item.element));
            return presenter.getView();
        }
        LinearLayout row = new LinearLayout(context);
        ImageView thumbnail = new ImageView(context);
        row.addView(thumbnail, new LinearLayout.LayoutParams(160, 90));
        ThumbnailDetails details = item.thumbnail != null ? item.thumbnail : ThumbnailDetails.DEFAULT;
        if (!details.thumbnails.isEmpty()) {
            load(thumbnail, ((Thumbnail) details.thumbnails.get(0)).url);
        }
        TextView title = new TextView(context);
        title.setText(item.title);
        row.addView(title);
        row.setOnClickListener(view -> this.commands.execute(
                item.command != null ? item.command : PlayerConfigMessage.DEFAULT_INSTANCE, CodecSetImpl.EMPTY));
        if (item.menu != null) {
            row.setOnLongClickListener(view -> {
                this.menus.showMenu(item.menu, null, view, item);
                return true;
            });
        }
        return row;
    }

    /** Fetches the image at url in the background and shows it in view on the main thread. */
    private static void load(ImageView view, String url) {
        Handler main = new Handler(Looper.getMainLooper());
        BackgroundExecutor.INSTANCE.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                main.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.w("BrowseFragment", "thumbnail " + url + " not loaded", e);
            }
        });
    }
}
