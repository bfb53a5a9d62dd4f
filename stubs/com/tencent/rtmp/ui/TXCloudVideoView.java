// Stand-in for the LiteAV player's render view (com.tencent.rtmp.ui): a plain FrameLayout; the
// stand-in player draws nothing into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
