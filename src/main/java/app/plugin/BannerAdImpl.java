package app.plugin;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import account.DataStore;
import account.UserInfo;
import app.banner.BannerCallback;
import app.banner.BannerConfig;
import app.sdk.BannerAdApi;

/**
 * BannerAdApi service: keeps the user's account state (coins, cash) that each server response
 * carries and hands it to observers, and tells which withdrawal accounts the user has bound.
 */
public class BannerAdImpl implements BannerAdApi {
    private final MutableLiveData<BannerCallback> account = new MutableLiveData<>();

    @Override
    public int getState() {
        BannerCallback callback = account.getValue();
        return callback == null ? 0 : callback.getCoin();
    }

    @Override
    public boolean isReady() {
        return account.getValue() != null;
    }

    @Override
    public double getRatio() {
        BannerCallback callback = account.getValue();
        return callback == null ? 0 : callback.getCash();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void setListener(BannerCallback listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            account.setValue(listener);
        } else {
            account.postValue(listener);
        }
    }

    @Override
    public void observeLifecycle(LifecycleOwner owner) {
    }

    @Override
    public BannerCallback getListener() {
        return account.getValue();
    }

    /** The accounts bound, from the user's data as the server last gave it; null before that. */
    @Override
    public BannerConfig getConfig() {
        UserInfo user = DataStore.getInstance().getUserInfo();
        return user == null ? null : new BannerConfig(user.alipay == 1, user.isValid());
    }

    @Override
    public String getName() {
        return "banner";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super BannerCallback> observer) {
        account.observe(owner, observer);
    }

    @Override
    public void report(String report, String preference, String records) {
    }
}
