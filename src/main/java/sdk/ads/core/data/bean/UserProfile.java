/*
 * Serializable holder for a user's coin count, id, new-member flag and registration date, with
 * plain getters and setters and no logic.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The Date is stored and returned by reference, so changing that Date object elsewhere also
     * changes this profile.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }


    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }
}
