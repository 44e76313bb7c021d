/*
 * A checkbox preference inflated from XML that insists on a key attribute and hands the base
 * preference no default value, so a default written in the layout is read but never applied.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.CompletedFuture;

public class ProtoDataStoreCheckBoxPreference extends CheckBoxPreference {
   public ProtoDataStoreCheckBoxPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Reading the field makes sure its holder class is initialized.
      ListenableFuture future = CompletedFuture.a;
      // A missing key and an empty key both throw here, which stops inflation of the layout.
      if (TextUtils.isEmpty(this.getKey())) {
         throw new IllegalArgumentException("Make sure key attribute is set in the xml file.");
      }
   }

   @Override
   protected final Object onGetDefaultValue(TypedArray array, int index) {
      array.getBoolean(index, false);
      return null;
   }
}
