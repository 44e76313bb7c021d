/*
 * An item's menu shown as a dialog (when the host's resources ask for menu dialogs): the items of
 * the menu renderer in its arguments ("menu_renderer_key", under "protoparsers"), less the hidden
 * ones ("HIDDEN_ITEM_INDEXES_KEY"); choosing one runs its command on the activity's command path.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.List;

public class MenuFragment extends AppDialogFragment {
    public static final String TAG = "MenuFragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle renderer = requireArguments().getBundle("menu_renderer_key");
        MenuRenderer menu = (MenuRenderer) ((ProtoParsers.InternalDontUse) renderer.getParcelable("protoparsers"))
                .b(MenuRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
        List items = MenuUtils.withHiddenItems(new MenuListRenderer().render(menu),
                requireArguments().getIntegerArrayList("HIDDEN_ITEM_INDEXES_KEY"));
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((MenuItem) items.get(i)).text;
        }
        return new AlertDialog.Builder(requireContext()).setItems(texts, (dialog, which) -> {
            MenuItem item = (MenuItem) items.get(which);
            ((MainActivityPeer) ((HasPeer) requireActivity()).peer()).commandExecutor
                    .execute(item.command != null ? item.command : PlayerConfigMessage.DEFAULT_INSTANCE);
        }).create();
    }
}
