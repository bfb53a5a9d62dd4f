package com.app.core.data.bean.user;

import org.json.JSONObject;

import java.io.Serializable;

import sdk.ads.core.data.bean.BaseResponse;

/**
 * The answer of the account's coin request (UserRepository): status, ext and the model with the
 * coin balance, read by Gson.
 */
public class UserStatusResponse extends BaseResponse {
    private Model model;

    public Model getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static class Model implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
