/*
 * Consumer that sets the captured TextView's compound drawable padding, in pixels, from an
 * Integer. A null argument throws NullPointerException on unboxing and a non-Integer throws
 * ClassCastException. andThen uses the desugared default composition.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class CompoundDrawablePaddingConsumer implements Consumer {
  public final TextView textView;

  public CompoundDrawablePaddingConsumer(TextView textView) {
    this.textView = textView;
  }

  @Override
  public void accept(Object obj) {
    int i = (Integer) obj;
    textView.setCompoundDrawablePadding(i);
  }

  public final Consumer andThen(Consumer after) {
    return Consumer.super.andThen(after);
  }
}
