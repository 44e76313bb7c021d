package valrotix.mobilestream.extension.whitehouse;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import valrotix.mobilestream.extension.mask.PromoScanTask;

/**
 * Hides views whose text matches one of the configured labels, together with
 * their nearest clickable ancestor.
 */
public final class PromoHider {
    private static final String TAG = "MSP-WH";
    private static final long RESCAN_MS = 1000L;
    private static final int MAX_BUTTON_DEPTH = 6;

    /** Labels, separated by '|', whose views are hidden. */
    private static String hiddenLabels() {
        return "";
    }

    private static Set<String> labels;

    private PromoHider() { }

    public static void scanView(View view) { scan(view); }

    private static Set<String> labels() {
        if (labels == null) {
            labels = new HashSet<>();
            // split takes a regex, so '|' must be escaped. Blank entries are skipped; the rest are
            // trimmed and lowercased.
            for (String label : Arrays.asList(hiddenLabels().split("\\|"))) {
                if (!label.trim().isEmpty()) labels.add(label.trim().toLowerCase(Locale.US));
            }
        }
        return labels;
    }

    /**
     * Walk up at most MAX_BUTTON_DEPTH parents from the label's text view to the
     * nearest clickable ancestor and hide it; without one, hide the text view.
     */
    private static void hide(View textView, String label) {
        View view = textView;
        View target = null;
        // depth counts ancestors tested, so the sixth parent is the last one checked.
        for (int depth = 0; depth < MAX_BUTTON_DEPTH; depth++) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) break;
            view = (View) parent;
            if (view.isClickable()) {
                target = view;
                break;
            }
        }
        (target != null ? target : textView).setVisibility(View.GONE);
        Log.i(TAG, "hid \"" + label + "\"");
    }

    /** Starts scanning the activity on the main thread; does nothing when no labels are set. */
    public static void install(Activity activity) {
        // Checked first so no handler or scan task exists when there is nothing to hide.
        if (labels().isEmpty()) return; // nothing to hide
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PromoScanTask(activity, handler));
    }

    private static void scan(View view) {
        // Non-visible views are skipped with their whole subtree, so a view hidden by an earlier
        // scan is not hidden or logged again.
        if (view.getVisibility() != View.VISIBLE) return;
        CharSequence text = textOf(view);
        // The whole trimmed text must equal a label, ignoring case: "Donate now" does not match
        // "donate".
        if (text != null && labels().contains(text.toString().trim().toLowerCase(Locale.US))) {
            hide(view, text.toString().trim());
            return; // no need to scan inside a hidden view
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) scan(vg.getChildAt(i));
        }
    }

    /** Best-effort text extraction across platform and custom TextViews. */
    private static CharSequence textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText();
        // Reflection covers custom views that do not extend TextView; any failure, or a non-text
        // result, yields null.
        if (view.getClass().getSimpleName().endsWith("TextView")) {
            try {
                Object text = view.getClass().getMethod("getText").invoke(view);
                if (text instanceof CharSequence) return (CharSequence) text;
            } catch (Throwable ignored) { }
        }
        return null;
    }
}
