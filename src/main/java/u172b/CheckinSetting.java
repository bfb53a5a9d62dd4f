/*
 * Data holder whose public fields carry the server's values, while the methods derive states from
 * them. isAvailable needs claims left and no cooldown, and canCheckIn and isCheckable also need
 * enabled. Three methods test the same videoType value and always agree.
 */
package u172b;

import java.util.List;

/**
 * The check-in setting from Home/GetCheckinSetting (model of the envelope). The normal check-in
 * dialog reads the dayK fields, the newcomer check-in the currentDay fields; the server fills both.
 */
public class CheckinSetting {
    public boolean valid;
    public boolean enabled;
    public boolean newcomer;
    public boolean needPermission;
    public boolean showAd;
    public boolean autoShow;
    public boolean adEnabled;
    public boolean videoMode;
    public boolean canClaim;
    public boolean checked;
    public boolean multipleDone;
    public boolean closeable;
    public boolean isDisplayRPBtn;
    public boolean isAutoDoRPBtn;
    public boolean isSignEnable;
    /** -1 no video, 2 full-screen video, else reward video */
    public int videoType;
    public int countdownType;
    public long countdownSeconds;
    public int loginDays;
    public int checkinTimes;
    public int continuousDays;
    public int currentDay;
    public int claimsLeft;
    public int cooldownSeconds;
    public int dayK;
    public int daykCoin;
    public int daykCanReliveVideo;
    public long nextCheckInCountdown;
    public List<Integer> coinsPerDay;
    public List<Integer> lowKCoinList;

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean isAvailable() {
        // For example, claimsLeft 1 with cooldownSeconds 0 is available. claimsLeft 1 with
        // cooldownSeconds 30 is not, and neither is claimsLeft 0. A negative cooldown counts as
        // none.
        return claimsLeft > 0 && cooldownSeconds <= 0;
    }

    public boolean canCheckIn() {
        return enabled && isAvailable();
    }

    public boolean isCheckable() {
        // Gives the same result as canCheckIn.
        return canCheckIn();
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean canClose() {
        return closeable;
    }

    public boolean isRPBtnEnable() {
        // Needs at least one relive video left and the next check-in countdown at zero or below.
        return daykCanReliveVideo > 0 && nextCheckInCountdown <= 0;
    }

    public boolean isSkipAd() {
        // Only -1 skips the ad; any other value, 0 included, does not.
        return videoType == -1;
    }

    public boolean isFullScreenEnable() {
        return videoType == 2;
    }

    public boolean isFullscreen() {
        // isFullScreenEnable, isFullscreen and isPlayable all test videoType == 2, so they always
        // return the same answer.
        return videoType == 2;
    }

    public boolean isPlayable() {
        return videoType == 2;
    }

    public boolean isMultipleDone() {
        return multipleDone;
    }
}
