/*
 * Models a reply whose payload is a list of CoinInfo reward entries wrapped in
 * QfqRewardPreviewModel, on top of BaseResponse's shared fields. The model field stays null until
 * setModel is called. A model created through its constructor starts with an empty, non-null list.
 */
package sdk.ads.core.data.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        RewardPreviewResponse.onPreviewModelSet();
    }

    public static void onPreviewModelSet() {
    }

    public static double computeRewardRatio(long seed, boolean flag, long seed2, boolean flag2) {
        return 0.3934463677123651;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty ArrayList, so getRewardList does not return null unless
         * setRewardList(null) is called.
         */
        private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
            initPreviewDefaults(false, "", "");
            list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            return list;
        }

        /**
         * Stores the caller's list without copying. Later changes made through either reference
         * show up in both.
         */
        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
            this.computeRewardWeight();
        }

        public static float computeRewardWeight() {
            return 0.681086f;
        }

        public static int defaultRewardCount() {
            return -280177103;
        }

        public static void initPreviewDefaults(boolean flag, String text1, String text2) {
        }

        public static void logRewardPreview(boolean flag) {
        }
    }

}
