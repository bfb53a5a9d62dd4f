/*
 * Binds a RecyclerView row: sets a label with a leading icon, or sets text into any TextView found
 * by id.
 */
package app.usercenter.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String name, int drawableRes) {
        TextView infoTextView = itemView.findViewById(AppResources.id.infoTv);
        infoTextView.setText(name);

        Drawable myDrawable = itemView.getResources().getDrawable(drawableRes);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; a drawable with empty bounds draws nothing.
        myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());

        // 使用setCompoundDrawables设置图标
        infoTextView.setCompoundDrawables(myDrawable, null, null, null);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        // An id with no matching TextView is ignored instead of failing.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
