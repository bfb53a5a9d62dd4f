/*
 * Wraps one MatchModel whose single boolean reports whether a match was found. setModel stores the
 * model by reference and calls updateMatch, discarding its fixed result. The JSON conversion
 * override returns null without reading its argument. Every static helper in both classes ignores
 * its arguments and either returns a fixed value or does nothing.
 */
package sdk.ads.core.data.bean;

import org.json.JSONObject;

public class MatchConfigBean extends BaseResponse{
    private MatchModel model;

    public static double updateMatch() {
        return 0.9626069334125783;
    }

    public static String formatMatch(float weight, double low, double high) {
        return "pvctktcd";
    }

    public static void noteMatch(int code, long stamp, boolean flag) {}

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        updateMatch();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Returns null for any input, null included, so the model is never filled from JSON here.
        return null;
    }

    public class MatchModel {
        private boolean isMatch;

        public static double matchScore(String key, long stamp) {
            return 0.2972855907341746;
        }

        public static String matchTag() {
            return "tfaafu";
        }

        public static String matchLabel(float weight) {
            return "xuyvlvds";
        }

        public static double matchWeight(long stamp, int code, double scale, String key) {
            return 0.2532769538996663;
        }

        public boolean isMatch() {
            return isMatch;
        }

        /**
         * Assigns the field directly, with no helper call; a new MatchModel reports false until
         * this is called.
         */
        public void setMatch(boolean match) {
            isMatch = match;
        }
    }
}
