/*
 * Models a reply whose payload is a NormalModel of five integer settings (interval, due, times,
 * turn, slide), on top of the shared status, message and ext from BaseResponse. The model is
 * attached through setModel and read back through getModel. It stays null until it is set. The
 * static helpers return fixed values and read no fields.
 */
package sdk.ads.core.data.bean;

import org.json.JSONObject;

public class ReviewResponse extends BaseResponse {
   /**
    * Null until setModel is called. Callers should check before reading the nested counters.
    */
   private NormalModel model;

    public NormalModel getModel() {
        return model;
    }
    public void setModel(NormalModel model) {
        this.model = model;
        ReviewResponse.onReviewModelSet();
    }

    public static void onReviewModelSet() {
    }

    public static String formatReviewText(long seed, String text, float scale) {
        return "";
    }

    public static double computeReviewRatio(long seed) {
        return 0.9316643970619793;
    }

    public static String formatReviewLabel(long seed, float scale) {
        return "";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * This is an inner class, so each NormalModel must be created through a ReviewResponse
     * instance. Its five ints default to 0 and are stored as given, with no range checks.
     */
    public class NormalModel{
        private int interval;
        private int due;
        private int times;
        private int turn;
        private int slide;

        public int getInterval() {
            return interval;
        }
        public int getDue() {
            return due;
        }
        public int getTimes() {
            return times;
        }
        public int getTurn() {
            return turn;
        }
        public int getSlide() {
            return slide;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            NormalModel.isReviewReady(0.80256337f);
        }

        public void setDue(int due) {
            this.due = due;
            NormalModel.isReviewReady(0.38947606f);
        }

        public void setTimes(int times) {
            this.times = times;
            NormalModel.isReviewReady(0.8262781f);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            NormalModel.isReviewReady(0.6235109f);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            NormalModel.isReviewReady(0.91046935f);
        }

        public static boolean isReviewReady(float scale) {
            return true;
        }
    }
}
