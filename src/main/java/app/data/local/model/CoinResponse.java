/*
 * Holds a reply made of an error string, an integer status code and a nested Model. Model carries
 * a coin count, a result flag and a Mutiple, which pairs a string key with an integer. Objects
 * start empty from no-argument constructors and are filled only through setters. The static
 * helpers that the setters call return fixed values or do nothing, and they change no field, so
 * each setter's only effect is storing its argument.
 */
package app.data.local.model;

public class CoinResponse {
    private String error;
    private Model model;
    /**
     * Stays 0 until setStatuscode runs, so a response that was never filled reads as status 0.
     */
    private int statuscode;

    public CoinResponse() {
    }

    public String getError() {
        return this.error;
    }

    /**
     * Returns null until setModel has stored a Model.
     */
    public Model getModel() {
        return this.model;
    }

    public int getStatuscode() {
        return this.statuscode;
    }

    public void setError(String error) {
        this.error = error;
        errorTag("ktp", 6165270082361028685L, 0.15988663877125509d);
    }

    public void setModel(Model model) {
        this.model = model;
        modelChanged();
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        defaultCode();
    }

    /**
     * Ignores code and returns the same float for every input.
     */
    public static float scaleFactor(int code) {
        return 0.84009624f;
    }

    public static int baseCount() {
        return 634297784;
    }

    public static String defaultCode() {
        return "ifdb";
    }

    public static String errorTag(String tag, long seed, double ratio) {
        return "kwd";
    }

    public static void modelChanged() {
    }

    /**
     * An inner class, not static, so creating one with new needs an enclosing CoinResponse, as in
     * response.new Model().
     */
    public class Model {
        private int coin;
        private CoinResponse.Mutiple mutiple;
        private boolean result;

        public Model() {
        }

        public int getCoin() {
            return this.coin;
        }

        public CoinResponse.Mutiple getMutiple() {
            return this.mutiple;
        }

        public boolean getResult() {
            return this.result;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setMutiple(CoinResponse.Mutiple mutiple) {
            this.mutiple = mutiple;
            isCoinValid();
        }

        public void setResult(boolean result) {
            this.result = result;
            isCoinValid();
        }

        public static boolean isCoinValid() {
            return true;
        }
    }

    /**
     * Also an inner class, so creating one with new needs an enclosing CoinResponse.
     */
    public class Mutiple {
        private String key;
        private int mutiple;

        public Mutiple() {
        }

        public String getKey() {
            return this.key;
        }

        public int getMutiple() {
            return this.mutiple;
        }

        public void setKey(String key) {
            this.key = key;
            keyChanged(394882755, "iymchv", 7646987077314095728L, -283418545842378999L);
        }

        public void setMutiple(int mutiple) {
            this.mutiple = mutiple;
        }

        public static void keyChanged(int code, String tag, long seed, long other) {
        }

        public static boolean checkRatio(double ratio, float weight, double first, double second) {
            return true;
        }

        public static void noopMutiple(String first, String second, long seed, int count) {
        }
    }
}
