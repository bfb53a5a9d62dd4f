/*
 * Carries a coin change returned by the server: a BaseResponse subclass whose model holds a single
 * coin count. The static helpers return fixed values or do nothing and read no field. setCoin
 * calls one of them only after storing the count.
 */
package com.app.sdk.core.bean.response;

import sdk.ads.core.data.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
* 服务端返回的具体金币实体
* */
public class CoinChangeInfo extends BaseResponse {
    /**
     * No setter is declared and this class never assigns the field, so getModel returns null until
     * something else fills it.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static void resetChangeState() {}

    public static String buildChangeTag(int code, boolean flag, float weight, long key) {
        return "psirugp";
    }

    public static boolean checkChangeState(float weight, long key, boolean flag, boolean enabled) {
        return true;
    }

    public static int computeChangeHash(String tag, long key, String label, boolean flag) {
        return 1141081431;
    }

    public static float parseRatio(String tag) {
        return 0.19962353F;
    }

    public class QfqCoinChangeModel implements Serializable{
        /**
         * 金币数量
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            recordCoinUpdate(-2808371685917526195L, 0.4935971F, 0.29982657683997416, 0.15702653F);
        }

        public static void applyModelFlag(boolean flag, int code, long key) {}

        public static void resetModelState() {}

        public static long recordCoinUpdate(long key, float weight, double value, float ratio) {
                return -8595376458379056956L;
        }

        public static String buildModelTag(long key, String tag) {
                return "dbrtxqcdbj";
        }

        public static double scoreModelChange(float weight, double value, long key, String tag) {
                return 0.5833215966390287;
        }
    }

    /**
     * Ignores the JSON object and always returns null, so the model is not filled from JSON here.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
