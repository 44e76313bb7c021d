/*
 * The browse screen: the sections of a browse renderer, each its title and its items (the item's
 * thumbnail, fetched from its URL in the background, and its title). A tap on an item hands the
 * item's command to the command executor; a long press on an item with a menu opens its menu
 * (MenuActionHandler). The endpoint handler sets the renderer, the executor and the menu handler.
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

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class BrowseFragment extends ContentItem {
    public BrowseRenderer renderer;
    public CommandExecutor commands;
    public MenuActionHandler menus;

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
            for (Object itemMessage : section.items) {
                sections.addView(itemView(context, (BrowseItem) itemMessage));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(sections);
        return scroll;
    }

    private View itemView(Context context, BrowseItem item) {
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
