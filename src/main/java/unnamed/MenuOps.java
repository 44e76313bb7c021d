/*
 * Makes the menu dialog of a menu renderer (MenuFragment), the renderer in its arguments as the
 * dialog reads it back.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers;

public final class MenuOps {
    public static MenuFragment create(MenuRenderer menuRenderer) {
        Bundle renderer = new Bundle();
        renderer.putParcelable("protoparsers", new ProtoParsers.InternalDontUse(null, menuRenderer));
        Bundle arguments = new Bundle();
        arguments.putParcelable("menu_renderer_key", renderer);
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
