/*
 * Shows a one-row list dialog that lets the user leave incognito, driven by an optional endpoint
 * message taken from saved state or arguments. Clicking the row asks incognitoController to exit,
 * passing exitCallback and, when its bit is set, the click endpoint from the EXIT_INCOGNITO
 * extension. Cancelling resolves that extension's cancel endpoint through commandResolver, and
 * every dismissal calls cancelExitIncognito. The endpoint is stored as bytes under "endpoint" so
 * it survives recreation. The injected commandResolver and incognitoController are used without
 * null checks.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.android.libraries.youtube.net.identity.ExitIncognitoCallBack;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ExitIncognitoDialogFragment extends HiltFragment implements AdapterView.OnItemClickListener {
    public CommandExecutor commandResolver;
    public IncognitoController incognitoController;
    ExitIncognitoCallBack exitCallback;
    /**
     * Null when no endpoint was supplied or its bytes failed to parse; both handlers then treat
     * the extension as absent.
     */
    public PlayerConfigMessage endpoint;

    public ExitIncognitoDialogFragment() {
    }

    @Override
    protected final AdapterView.OnItemClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    protected final ListAdapter createListAdapter() {
        MenuAdapter menuAdapter = new MenuAdapter(getActivity());
        ExitIncognitoItem exitIncognitoItem = new ExitIncognitoItem(getActivity().getString(R.string.exit_incognito));
        exitIncognitoItem.icon = getActivity().getDrawable(R.drawable.quantum_ic_visibility_off_black_24);
        Context activity = getActivity();
        activity.getClass();
        // Text colour comes from the theme's textPrimary attribute, falling back to Color.BLACK
        // when it cannot be resolved.
        exitIncognitoItem.textColor = ColorStateList.valueOf(ThemeUtil.resolveColor(activity.getResources(), activity.getTheme(), R.attr.textPrimary).orElse(Color.BLACK));
        menuAdapter.add(exitIncognitoItem);
        return menuAdapter;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ExitIncognitoExtension extension = null;
        PlayerConfigMessage playerConfigMessage = endpoint;
        if (playerConfigMessage != null) {
            // An endpoint without the EXIT_INCOGNITO extension gives its default instance; an
            // extension of another message type throws IllegalArgumentException.
            extension = (ExitIncognitoExtension) playerConfigMessage.getExtension(CommandExtensions.EXIT_INCOGNITO);
        }
        // Acts only when bit 0x80 of bits is set: bits 0x82 resolves cancelEndpoint, bits 0x02
        // does nothing on cancel. An unset cancelEndpoint resolves
        // PlayerConfigMessage.DEFAULT_INSTANCE instead.
        if (extension != null && (extension.bits & 0x80) != 0) {
            commandResolver.resolve(extension.cancelEndpoint == null ? PlayerConfigMessage.DEFAULT_INSTANCE : extension.cancelEndpoint);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments: a non-null saved bundle is used even if it lacks
        // "endpoint", and the arguments are then not consulted.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("endpoint")) {
            try {
                byte[] bytes = savedInstanceState.getByteArray("endpoint");
                endpoint = (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                // A malformed endpoint is ignored.
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog fragment closes itself first (unless its view is already gone);
        // cancelExitIncognito runs on every dismissal either way.
        super.onDismiss(dialogInterface);
        incognitoController.cancelExitIncognito();
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        PlayerConfigMessage extension = null;
        PlayerConfigMessage playerConfigMessage = endpoint;
        ExitIncognitoExtension exitIncognitoExtension;
        if (playerConfigMessage == null) {
            exitIncognitoExtension = null;
        } else {
            // Same extension lookup as in onCancel, giving null when there is no endpoint.
            exitIncognitoExtension = (ExitIncognitoExtension) playerConfigMessage.getExtension(CommandExtensions.EXIT_INCOGNITO);
        }
        ExitIncognitoCallBack exitCallback = this.exitCallback;
        // Bit 2 gates the click endpoint, so bits 0x02 passes clickEndpoint (or DEFAULT_INSTANCE
        // when unset); without that bit, or with no endpoint, exitIncognito receives null as its
        // second argument.
        if (exitIncognitoExtension != null && (exitIncognitoExtension.bits & 2) != 0) {
            extension = exitIncognitoExtension.clickEndpoint != null ? exitIncognitoExtension.clickEndpoint : PlayerConfigMessage.DEFAULT_INSTANCE;
        }
        incognitoController.exitIncognito(exitCallback, extension);
        // The dialog is closed only after the exit request has been handed to incognitoController.
        dismiss();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only a non-null endpoint is written, so a later onCreate finds no key and leaves
        // endpoint null.
        if (endpoint != null) {
            bundle.putByteArray("endpoint", endpoint.toByteArray());
        }
    }

    @Override
    public final void onStart() {
        View view = getView();
        if (view != null) {
            // Padding on the root view is cleared before super.onStart runs.
            view.setPadding(0, 0, 0, 0);
        }
        super.onStart();
    }
}
