/*
 * Part of the stand-in for the app's server (see AppServer): the in-memory state that the
 * routes read and change, one user on one device. Its account() is the "ext" of every answer.
 */
package appserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class AppState {
    /** Coins per yuan, as the app counts them. */
    public static final int COINS_PER_YUAN = 10000;

    public String uid = "1";
    public String token = UUID.randomUUID().toString();
    public int ltype = 0;
    public String nickName = "";
    public String userId = "";
    public int status = 0;
    public String shareCode = "";
    public boolean canBindShare = true;
    public String wechatOpenId = "";
    public final List<String> memberFlags = new ArrayList<>();
    public boolean newcomerRewardDone;
    public boolean screenAllowed = true;
    /** Whether an Alipay account is bound (v1/getuser "alipay" 1). */
    public boolean alipayBound;

    public int coin;
    /** Yuanbao earned in the video quiz, withdrawn at RewardsRoutes.YUANBAO_THRESHOLD. */
    public int yuanbao;
    private long todayCoin;
    private LocalDate todayDate = LocalDate.now();
    /** Days checked in, in order; the last ones in a row make the streak. */
    public final List<LocalDate> checkins = new ArrayList<>();
    /** The call-show catalogue: label names (label n, from 1, at n - 1), each label with
     *  showsPerLabel shows, ids label * 100 + 0..showsPerLabel - 1. */
    public final List<String> showLabels = new ArrayList<>(Arrays.asList("热门", "明星", "搞笑"));
    public int showsPerLabel = 25;

    /** Adds coins (negative to spend) and counts today's earnings. */
    public void addCoins(int amount) {
        rollDay();
        coin += amount;
        if (amount > 0) {
            todayCoin += amount;
        }
    }

    public long todayCoins() {
        rollDay();
        return todayCoin;
    }

    /** Days in a row up to today (or yesterday, when today is not checked in yet). */
    public int checkinStreak() {
        LocalDate day = LocalDate.now();
        if (!checkins.contains(day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        while (checkins.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    public boolean checkedInToday() {
        return checkins.contains(LocalDate.now());
    }

    public JSONObject account() throws JSONException {
        JSONObject ext = new JSONObject();
        ext.put("uid", uid);
        ext.put("token", token);
        ext.put("systime", String.valueOf(System.currentTimeMillis() / 1000));
        ext.put("cash", coin / (double) COINS_PER_YUAN);
        ext.put("coin", coin);
        ext.put("ltype", ltype);
        ext.put("ts", String.valueOf(System.currentTimeMillis()));
        ext.put("sc", shareCode);
        ext.put("today", todayCoins());
        return ext;
    }

    public JSONObject userInfo() throws JSONException {
        JSONObject user = new JSONObject();
        user.put("userId", userId);
        user.put("nickName", nickName);
        user.put("status", status);
        user.put("shareCode", shareCode);
        user.put("canBindShare", canBindShare);
        user.put("alipay", alipayBound ? 1 : 0);
        return user;
    }

    private void rollDay() {
        LocalDate now = LocalDate.now();
        if (!now.equals(todayDate)) {
            todayDate = now;
            todayCoin = 0;
        }
    }
}
