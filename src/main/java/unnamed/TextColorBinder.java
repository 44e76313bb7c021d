/*
 * bind sets a TextView's text color by resolving the bound ColorTextInfo's colorAttr against the
 * view's context through ThemeColors.resolveColor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextColorBinder extends BaseBinder {

    public TextColorBinder(int viewId, ColorTextInfo value) {
        super(viewId, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        TextView textView = (TextView) view;
        ColorTextInfo value = (ColorTextInfo) obj;
        int start = value.start;
        int end = value.end;
        CharSequence text = value.text;
        int color = value.colorAttr;
        textView.setTextColor(ThemeColors.resolveColor(textView.getContext(), color));
    }
}
