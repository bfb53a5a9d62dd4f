/*
 * Builds a tree of rows from JSON. addValue parses the text, addChildren walks an object's keys or
 * an array's indexes, and addRow makes either a leaf row or a folding row that holds a hidden
 * child layout built by recursing one level deeper. Every row comes from createItem, which sets
 * its text size, indent and value click hook.
 */
package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import app.core.main.widget.jsonviewer.view.SettingItemView;

/**
 * JSON viewer of the debug-info screen (DebugInfoActivity): one SettingItemView row per key or
 * index, nested objects and arrays fold open and shut by their icon; plain values added one by one.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(SettingItemView item);
    }

    /**
     * Read as each row is created, so setTextSize changes only rows added after it.
     */
    private float textSize = SettingItemView.textSize;
    private OnValueClickListener valueClickListener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    /** Shows the JSON text (object or array) in place of what was shown. */
    public void setJson(String json) {
        // Old rows are removed first, since addValue on its own would append.
        removeAllViews();
        addValue(json);
    }

    /** Appends one value: JSON text as a folding tree, any other value as a plain row. */
    public void addValue(Object value) {
        Object parsed = value;
        if (value instanceof String) {
            try {
                // Only String input is parsed. Text that is not valid JSON, such as "", falls back
                // to a plain row showing the original value.
                parsed = new JSONTokener((String) value).nextValue();
            } catch (JSONException e) {
                parsed = value;
            }
        }
        if (parsed instanceof JSONObject || parsed instanceof JSONArray) {
            addChildren(this, parsed, 0);
        } else {
            addView(createItem(null, String.valueOf(value), 0));
        }
    }

    private void addChildren(LinearLayout parent, Object json, int depth) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys are shown quoted, in the order the JSONObject's keys iterator returns them.
                addRow(parent, "\"" + key + "\": ", object.opt(key), depth);
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                addRow(parent, i + ": ", array.opt(i), depth);
            }
        }
    }

    private void addRow(LinearLayout parent, String key, Object value, int depth) {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            boolean isObject = value instanceof JSONObject;
            // Nested values show "{...}" or "[...]" instead of their content. The whole subtree is
            // built now, not when it is first opened.
            SettingItemView item = createItem(key, isObject ? "{...}" : "[...]", depth);
            item.setIconExpanded(true);
            LinearLayout children = new LinearLayout(getContext());
            children.setOrientation(LinearLayout.VERTICAL);
            children.setVisibility(GONE);
            addChildren(children, value, depth + 1);
            item.addItemView(children);
            item.setIconClickListener(v -> {
                // The icon flag is true while the children are hidden: it starts true and is then
                // set to the opposite of the new open state.
                boolean open = children.getVisibility() != VISIBLE;
                children.setVisibility(open ? VISIBLE : GONE);
                item.setIconExpanded(!open);
                item.requestLayout();
            });
            parent.addView(item);
        } else {
            // String values are wrapped in quotes to set them apart from numbers, booleans and
            // JSONObject.NULL, which print bare.
            parent.addView(createItem(key, value instanceof String ? "\"" + value + "\"" : String.valueOf(value), depth));
        }
    }

    private SettingItemView createItem(String key, String value, int depth) {
        SettingItemView item = new SettingItemView(getContext());
        item.setTextSize(textSize);
        // The indent grows by 24 px per level, so a row at depth 2 starts 48 px in.
        item.setPadding(depth * 24, 0, 0, 0);
        if (key == null) {
            item.hideLeftText();
        } else {
            item.setLeftText(key);
        }
        item.setRightText(value);
        // The listener is read at click time, so one set after the rows are built still applies.
        item.setRightTextClickListener(v -> {
            if (valueClickListener != null) {
                valueClickListener.onValueClick(item);
            }
        });
        return item;
    }
}
