package listener;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.base.BaseApiConfig;
import app.net.HttpRequest;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * The host of the 7-day Alipay withdraw: fetches the user's 7-day list from the server, tells the
 * entry view whether to show, opens the withdraw dialog with the list, and keeps the outcome the
 * dialogs report.
 */
public class SplashEventListener {
    private static final SplashEventListener instance = new SplashEventListener();
    static final String LIST_PATH = "ali/ali7-days-registration-withdraw-list";

    private final Config config = new Config();
    /** True once the last day's withdraw is recorded; the entry hides then. */
    private final MutableLiveData<Boolean> rewardRecorded = new MutableLiveData<>();
    private DayWithdrawListModel model;
    private int withdrawResult;
    private String withdrawMessage;

    /** Which ads the 7-day withdraw dialogs leave out (all shown by default). */
    public static class Config {
        public boolean ignoreDayWithdrawNewFeed;
        public boolean ignoreDaWithdrawAlipayFeed;
        public boolean ignoreDayWithdrawSuccessFeed;
    }

    public interface StateListener {
        void onState(boolean state, int actionType, String msg);
    }

    public static SplashEventListener getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Fetches the list (again when refresh is set or none is held) and reports whether the 7-day
     * withdraw is open for this user.
     */
    public void registerStateListener(boolean refresh, StateListener listener) {
        if (!refresh && model != null) {
            listener.onState(isOpen(), 0, "");
            return;
        }
        fetchList(listener);
    }

    public void launch(Context context) {
        if (model != null) {
            openDialog(context);
        } else {
            fetchList((state, actionType, msg) -> {
                if (model != null) {
                    openDialog(context);
                }
            });
        }
    }

    public void setWithdrawResult(int result, String msg) {
        withdrawResult = result;
        withdrawMessage = msg;
        if (result == 1) {
            // the list changed: the next launch fetches it again
            model = null;
        }
    }

    public int getWithdrawResult() {
        return withdrawResult;
    }

    public String getWithdrawMessage() {
        return withdrawMessage;
    }

    public void setRewardRecorded(boolean recorded) {
        rewardRecorded.setValue(recorded);
    }

    public void addVisibilityListener(LifecycleOwner owner, Observer<Boolean> observer) {
        rewardRecorded.observe(owner, observer);
    }

    public void removeVisibilityListener(LifecycleOwner owner) {
        rewardRecorded.removeObservers(owner);
    }

    private boolean isOpen() {
        return model != null && model.list != null && !model.list.isEmpty() && !Boolean.TRUE.equals(rewardRecorded.getValue());
    }

    private void openDialog(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.putExtra("dayWithdraw", model);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void fetchList(StateListener listener) {
        HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), LIST_PATH)
                .send(new HttpRequest.ResponseCallback<DayWithdrawListModel>(DayWithdrawListModel.class) {
                    @Override
                    public void onSuccess(DayWithdrawListModel result) {
                        model = result;
                        listener.onState(isOpen(), 0, "");
                    }

                    @Override
                    public void onFailure(String message) {
                        listener.onState(false, -1, message);
                    }
                });
    }
}
