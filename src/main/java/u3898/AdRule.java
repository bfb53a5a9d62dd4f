package u3898;

/**
 * Which ads the check-in screens leave out, read from the asset newcomer_ad_rule.json. A flag
 * that is true skips that ad; all are false when the asset is missing.
 */
public class AdRule {
    public boolean newcomerAdEnabled;
    public boolean checkinAdEnabled;
    public boolean showAfterTypeCheckin1;
    public boolean showAfterTypeCheckin3;
    public boolean feedAllowed;
    public boolean feedDisabled;
    public boolean feedEnabled;
    public boolean feedVisible;
    public boolean multipleFeedEnabled;
    public boolean resultFeedEnabled;
    public boolean rewardResultFeedEnabled;
    public boolean skipAd;
}
