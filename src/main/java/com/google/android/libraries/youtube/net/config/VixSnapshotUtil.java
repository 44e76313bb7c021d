/*
 * Validates and displays the vix session key preference. A key change is accepted when the key is
 * empty, or when it has at least two dot-separated parts and does not start with a dot. A rejected
 * key triggers an error posted through a Handler. The error goes to a StatusReporter when one
 * exists and is otherwise shown as a Toast on the application context.
 */
package com.google.android.libraries.youtube.net.config;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreEditTextPreference;

import unnamed.StatusReporter;
import unnamed.SettingsStore;

public class VixSnapshotUtil {

    /**
     * Examples: "a.b" passes. "ab" splits into one part and ".a.b" starts with a dot, so both
     * fail. "a." also fails, because split drops trailing empty strings and leaves one part. An
     * empty or null key fails here.
     */
    public static boolean isValidVixSnapshotKey(String key) {
        return !TextUtils.isEmpty(key)
                && !key.startsWith(".")
                && key.split("\\.").length >= 2;
    }

    private static void showReadError(Context context, StatusReporter sr, Throwable error) {
        showError(
                context,
                sr,
                "Failed to read vix snapshot: " + error.getMessage());
    }

    private static void updateSummary(final ProtoDataStoreEditTextPreference editTextPref, String value) {
        editTextPref.setSummaryText(true == TextUtils.isEmpty(value) ? "None" : value);
    }

    static boolean onVixKeyPreferenceChange(Handler handler, final Context context, final StatusReporter sr, Preference pref, Object newValue) {
        final String newKey = (String) newValue;
        return validateVixSnapshotKey(newKey, handler, context, sr);
    }

    static void updateSummaryOnChange(
                final ProtoDataStoreEditTextPreference editTextPref,
                final String newKey) {
        editTextPref.setSummaryText(true == TextUtils.isEmpty(newKey) ? "None" : newKey);
    }

    public static void setupVixSnapshotKey(SettingsStore settingsStore, final ProtoDataStoreEditTextPreference editTextPref, Handler handler, Context context, StatusReporter sr) {
        editTextPref.setTitle("Vix session key");

        throw new NullPointerException();
    }

    private static void showError(Context context, StatusReporter sr, String errorMsg) {
        // The StatusReporter takes precedence. With neither a reporter nor a context, the message
        // is dropped.
        if (sr != null) {
            sr.report(errorMsg);
        } else if (context != null) {
            Toast.makeText(context.getApplicationContext(), errorMsg, 1).show();
        }
    }

    private static boolean validateVixSnapshotKey(String key, Handler handler, final Context context, final StatusReporter sr) {
        // An empty key is allowed; only a non-empty malformed key is rejected.
        if (!TextUtils.isEmpty(key) && !isValidVixSnapshotKey(key)) {
            // The error is posted to the handler rather than shown inline, so it runs on the
            // handler's thread.
            handler.post(
                    new Runnable() {
                        public void run() {
                            showError(context, sr, "Not valid vix session key");
                        }
                    });
            return false;
        }
        return true;
    }
}
