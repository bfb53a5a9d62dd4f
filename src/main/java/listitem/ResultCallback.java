package listitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the call-show lists: BRVAH's item entity, whose getItemType() picks the row layout.
 */
public interface ResultCallback extends MultiItemEntity {
}
