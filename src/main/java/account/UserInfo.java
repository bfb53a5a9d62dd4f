package account;

/**
 * The user as the server's v1/getuser gives it. status 1: bound to WeChat (the login counts as
 * done); alipay 1: an Alipay account is bound; canBindShare: the user may still bind an inviter's
 * share code.
 */
public class UserInfo {
    public String userId;
    public String nickName;
    public int status;
    public String shareCode;
    public boolean canBindShare;
    public boolean isVip;
    public int alipay;

    public boolean isValid() {
        return status == 1;
    }
}
