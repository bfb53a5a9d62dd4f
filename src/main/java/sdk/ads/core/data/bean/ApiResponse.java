/*
 * Holds one decoded server reply: a status code, a message, a QTime value and a list of ad
 * entries, each a QfqAdInfo with a title, content, banner, url, type, width and height. Data
 * enters only through the setters and leaves only through the getters, with no checks on any
 * value. Several setters also call static helpers that ignore their arguments and return a fixed
 * value, so those results are dropped and nothing beyond the assigned field changes.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {

    private String message;
    /**
     * Stays null until setModel runs. The getter hands back this same list object, so a caller who
     * edits it changes this response too.
     */
    private List<QfqAdInfo> model;
    private int status;
    private int QTime;


    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // The helper's fixed result is discarded, so the message is stored exactly as given, null
        // included.
        scaleMessageWeight(0.07622063F);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        computeModelWeight(0.8801261F, -2433527880201809721L, 504183732081876260L);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
        logStatusChange("epeykr", 0.6207159F, 0.10403119484664536);
    }

    /**
     * Always returns 0.23375525972573374 and reads neither its parameters nor any field.
     */
    public static double computeModelWeight(float factor, long seedA, long seedB) {
        return 0.23375525972573374;
    }

    public static double logStatusChange(String tag, float factor, double ratio) {
        return 0.6972743683683201;
    }

    public static float scaleMessageWeight(float factor) {
        return 0.50495815F;
    }

    /**
     * QfqAdInfo is a non-static inner class, so building one needs an enclosing ApiResponse
     * (outer.new QfqAdInfo()). Java serialization of an entry also writes that enclosing response.
     */
    public class QfqAdInfo implements Serializable{

        private String banner;

        private String content;

        private int height;

        private String title;

        private int type;

        private String url;

        private int width;


        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // checkAdFlag returns true for every input and the result is dropped, so the banner is
            // simply assigned.
            checkAdFlag(2516946233097222014L, false, 2364407359129539419L);
        }

        public void setContent(String content) {
            this.content = content;
            resetContentTimestamp();
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            checkAdFlag(2988513293065856485L, true, 4904485364610160245L);
        }

        public void setType(int type) {
            this.type = type;
            resetTypeTimestamp();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Returns 951810213 whatever seedA and enabled are.
         */
        public static int computeAdHash(long seedA, boolean enabled) {
            return 951810213;
        }

        public static boolean checkAdFlag(long seedA, boolean enabled, long seedB) {
            return true;
        }

        public static long resetContentTimestamp() {
            return -6039783618376923657L;
        }

        public static long resetTypeTimestamp() {
            return -652740373168018899L;
        }
    }
}
