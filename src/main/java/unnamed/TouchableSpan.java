/*
 * A clickable span of formatted text: a click runs onClick, as for any ClickableSpan; subclasses
 * (UnderlinelessClickSpan) say how the span is drawn.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {
}
