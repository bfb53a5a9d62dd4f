/*
 * Callback that receives a view holder, its position and a direction value.
 */
package player;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemChangeListener {
    void onItemChanged(RecyclerView.ViewHolder holder, int position, int direction);
}
