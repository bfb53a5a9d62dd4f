/*
 * Wraps a reward coin count in a BaseResponse subclass. The model holds one int, set and read
 * through plain accessors with no side calls. The static helpers return fixed values and read no
 * field.
 */
package sdk.ads.core.data.bean;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static void applyRewardChange(float weight, int code, String tag) {}

        public static float rewardRatio(double value, long key) {
                return 0.9686262F;
        }

        public static boolean isRewardValid(boolean flag, int code, String tag, float weight) {
                return false;
        }
    }

    public static long computeRewardCode(String tag, double value, boolean flag, float weight) {
        return -6467473791752916668L;
    }

    /**
     * Ignores the JSON object and returns null, so the model is filled only through setModel.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
