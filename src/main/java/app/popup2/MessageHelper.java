/*
 * Groups the popup message codes with a helper and a listener interface for receiving such
 * messages. The helper takes a Message from Android's shared pool via Message.obtain() and sets
 * only its what field.
 */
package app.popup2;

import android.os.Message;

/**
 * 消息处理辅助类（统一管理消息与回调监听）
 */
public class MessageHelper {

    // === 全局消息常量 ===
    public static final int MSG_SHOW = 0x1;
    public static final int MSG_DISMISS = 0x2;
    public static final int MSG_UPDATE = 0x3;

    /**
     * 工具方法：快速构建 Message
     */
    public static Message obtainMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        return msg;
    }

    /**
     * 消息监听接口
     */
    public interface MessageListener {
        void onMessage(Message msg);
    }
}
