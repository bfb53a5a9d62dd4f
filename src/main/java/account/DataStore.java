package account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.base.BaseApiConfig;
import app.net.HttpRequest;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.UserAccount;
import app.sdk.ConfigApi;
import app.sdk.ServiceLocator;

/**
 * The logged-in user's data held for the whole app: the user as v1/getuser gives it, and the
 * account (coins, cash, token) that every server answer carries in "ext".
 */
public class DataStore {
    private static final DataStore INSTANCE = new DataStore();

    private volatile UserInfo userInfo;
    private volatile UserAccount account;
    /** Every saved account, as the envelope's ext: the coin and cash labels observe it. */
    private final MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
    /** The check-in setting (Home/GetCheckinSetting) in the keys of CheckinConfig. */
    private final MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    private static final AppClient appClient = new AppClient();

    public static DataStore getInstance() {
        return INSTANCE;
    }

    /** Whether the user has been read from the server. */
    public boolean isReady() {
        return getUserInfo() != null;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserAccount getAccount() {
        return account;
    }

    public void saveAccount(UserAccount account) {
        this.account = account;
        ApiResponse response = new ApiResponse();
        response.ext = account;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(response);
        } else {
            liveData.postValue(response);
        }
    }

    /** The token of the stored account, or "" before the first answer. */
    public String getToken() {
        UserAccount current = account;
        return current == null || TextUtils.isEmpty(current.getToken()) ? "" : current.getToken();
    }

    public LiveData<ApiResponse> getLiveData() {
        return liveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
        liveData.observe(owner, observer);
    }

    /** Coins of the stored account, 0 before the first answer. */
    public int getAccountCoins() {
        UserAccount current = account;
        return current == null ? 0 : current.getCoin();
    }

    /** Cash (yuan) of the stored account, 0 before the first answer. */
    public double getAccountCash() {
        UserAccount current = account;
        return current == null ? 0 : current.getCash();
    }

    public LiveData<CheckinConfig> getCheckinLiveData() {
        return checkinLiveData;
    }

    /** Keeps a check-in setting fetched from the server; null leaves the one held. */
    public void saveCheckin(CheckinConfig config) {
        if (config == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            checkinLiveData.setValue(config);
        } else {
            checkinLiveData.postValue(config);
        }
    }

    /**
     * Fetches the check-in setting into getCheckinLiveData(); the callback, when given, hears the
     * new value (null on failure).
     */
    public void requestCheckin(Observer<CheckinConfig> callback, int from) {
        HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), "Home/GetCheckinSetting")
                .send(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig config) {
                        saveCheckin(config);
                        if (callback != null) {
                            callback.onChanged(config);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onChanged(null);
                        }
                    }
                });
    }

    public static AppClient getAppClient() {
        return appClient;
    }

    /** Set to true when a reward dialog flow of the main screen is over. */
    public final MutableLiveData<Boolean> rewardDialogState = new MutableLiveData<>();

    /** The main screen shows: the user (and so the account) is read again. */
    public void loadUserData(Activity activity) {
        appClient.refresh();
    }

    public void refreshCoinState() {
        appClient.refresh();
    }

    public void refreshRewardState() {
        appClient.loadPendingTasks();
    }

    /** The app's configuration (ConfigApi) is loaded into its cache. */
    public void requestAppConfig(Activity activity) {
        ConfigApi configApi = ServiceLocator.getConfigApi();
        if (configApi != null) {
            configApi.fetchConfig(null);
        }
    }

    /** Opens the newcomer reward page; its answer comes back under requestCode. */
    public void launchRewardPage(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent().setClassName(activity, "app.reward.ui.NewcomerRewardActivity"), requestCode);
    }

    /**
     * The account as pages show it: refresh() asks the server for the user, whose answer carries
     * the account that observers then receive.
     */
    public static class AppClient {
        public void refresh() {
            HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), "v1/getuser")
                    .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                        @Override
                        public void onSuccess(UserInfo info) {
                            if (info != null) {
                                getInstance().saveUserInfo(info);
                            }
                        }
                    });
        }

        public void loadPendingTasks() {
            getInstance().requestCheckin(null, 0);
        }

        public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
            getInstance().observe(owner, observer);
        }
    }
}
