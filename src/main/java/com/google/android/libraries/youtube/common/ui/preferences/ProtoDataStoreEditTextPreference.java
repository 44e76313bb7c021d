package com.google.android.libraries.youtube.common.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

public class ProtoDataStoreEditTextPreference extends EditTextPreference {
   public ProtoDataStoreEditTextPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /** Shows the text as the summary line under the title. */
   public final void setSummaryText(CharSequence text) {
      this.setSummary(text);
   }
}
