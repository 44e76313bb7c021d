/*
 * The adapter of a menu list: one row a BaseMenuItem, drawn with the item's layout, its text in
 * android.R.id.text1 (in the item's text colour, when it has one) and its icon in android.R.id.icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuAdapter extends ArrayAdapter<BaseMenuItem> {
    public MenuAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMenuItem item = getItem(position);
        View view = convertView;
        // A recycled row is reused only when it was drawn with the same layout.
        if (view == null || !Integer.valueOf(item.getLayoutRes()).equals(view.getTag())) {
            view = LayoutInflater.from(getContext()).inflate(item.getLayoutRes(), parent, false);
            view.setTag(item.getLayoutRes());
        }
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(item.text);
        if (item.textColor != null) {
            text.setTextColor(item.textColor);
        }
        ImageView icon = view.findViewById(android.R.id.icon);
        if (icon != null) {
            icon.setImageDrawable(item.icon);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isEnabled();
    }
}
