/*
 * Plain data holder for a server reply. It carries a status code, an error text, a timestamp, an
 * extra string and a nested Model with coin amount, coin type, remark and show id. Getters and
 * setters only copy fields with no validation, so a model or error that is never set stays null.
 */
package app.data.local.model;

public class ExtResponse {

    /**
     * Stays 0 until set, and nothing here checks it against the error field.
     */
    private int statuscode;
    private Model model;
    private String ext;
    private long timestamp;
    private String error;

    public String getError() {
        return error;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public Model getModel() {
        return model;
    }

    public String getExt() {
        return ext;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        tagFor(true, "lydrf", true);
    }

    public void setModel(Model model) {
        this.model = model;
        tagFor(true, "pwmoiy", false);
    }

    public void setExt(String ext) {
        this.ext = ext;
        tagFor(false, "wkndmby", true);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static int codeOf(String s, boolean b) {
        return -293716494;
    }

    public static String tagFor(boolean b, String s, boolean b1) {
        return "hnuws";
    }

    /**
     * Model is a non-static inner class, so each instance is tied to an enclosing ExtResponse and
     * must be created through one, for example response.new Model().
     */
    public class Model {

        /**
         * The numeric fields default to 0 and the remark to null when the reply omits them.
         */
        private int coin;
        private int cointype;
        private String remark;
        private int showid;

        public int getCoin() {
            return coin;
        }

        public int getCointype() {
            return cointype;
        }

        public String getRemark() {
            return remark;
        }

        public int getShowid() {
            return showid;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setCointype(int cointype) {
            this.cointype = cointype;
            flagRemark("pbufs", "aqqh");
        }

        public void setRemark(String remark) {
            this.remark = remark;
            flagRemark("dwserffen", "hjk");
        }

        public void setShowid(int showid) {
            this.showid = showid;
        }

        public static boolean isVisible(float alpha, boolean pos) {
            return true;
        }

        public static boolean flagRemark(String s, String s1) {
            return false;

        }

        public static double rateOf(int i) {
            return 0.015639015655088184;
        }
    }
}
