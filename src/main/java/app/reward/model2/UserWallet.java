/*
 * Plain holder for a user's coin and yuanbao balances, a draw flag and a Multiple. Unlike the task
 * types, it is not Serializable, and yuanbao and multiple have getters but no setters.
 */
package app.reward.model2;

public class UserWallet {
    private int coin;
    private Multiple multiple;
    private int yuanbao;
    private boolean isdraw;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public boolean isIsdraw() {
        return isdraw;
    }

    public void setIsdraw(boolean isdraw) {
        this.isdraw = isdraw;
    }

    public Multiple getMultiple() {
        return multiple;
    }


    public int getYuanbao() {
        return yuanbao;
    }


    /**
     * Multiple is a non-static inner class, so each instance needs an enclosing UserWallet.
     */
    public class Multiple {
        public float multiple;
        public String multiplecode;
    }
}
