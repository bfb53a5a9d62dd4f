/*
 * Holds an ad response: a status code, a message, a style value and a model that wraps a list of
 * ad action entries, each with width, height, type and content. Data reaches the entries through
 * AdResponse.model, then AdaList.adsList, then each QfqActionInfo. AdaList and QfqActionInfo are
 * inner (non-static) classes, so each of their instances is tied to an enclosing AdResponse. Each
 * setter except setWidth stores its value first and then calls a static helper whose result is
 * discarded and which touches no field, so the setters can be called in any order.
 */
package com.app.sdk.core.bean.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int status;
    private String message;
    private int originalityStyle;
    /**
     * Public, unlike the other fields, so callers may read or replace the model directly without
     * going through setModel.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        markResponseField(709240458418457570L, true, true);
    }

    public void setModel(AdaList model) {
        this.model = model;
        markResponseField(-8774239316743528475L, false, false);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        markResponseField(2786183150321599548L, true, true);
    }

    public void setStatus(int status) {
        this.status = status;
        markResponseField(-5760304109688675338L, false, false);
    }

    /**
     * Creating one needs an AdResponse instance, as in response.new AdaList(). Serializing it also
     * writes the enclosing response.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            computeListKey(1094190461, "lwhuu", 739947445);
        }


        public static long computeListKey(int code, String tag, int size) {
                return 1429383388571821378L;
        }
    }

    public class QfqActionInfo implements Serializable {
        private int width;
        private int height;
        private int type;
        private String content;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            actionScale();
        }

        public void setHeight(int height) {
            this.height = height;
            actionScale();
        }

        public void setType(int type) {
            this.type = type;
            buildActionTag(0.5722986F, false, 0.4224970416102277, -1066167758);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static float actionScale() {
                return 0.7081779F;
        }

        public static String buildActionTag(float weight, boolean flag, double value, int code) {
                return "mxgrhwx";
        }
    }

    /**
     * Returns a fixed number whatever its arguments and changes no state; the setters ignore the
     * result.
     */
    public static int markResponseField(long key, boolean flag, boolean enabled) {
        return 291979981;
    }
}
