/*
 * Holds a show-listing reply: an error string, a status code, a timestamp and a Model. The Model
 * gathers labels, labelled sections of shows, search keys, a list of Show items, a next-page flag
 * and an open-detail flag. RecommendWord, EmptyBean, LabellistBean and Show implement
 * ResultCallback, and each returns a fixed getItemType value: 0 for RecommendWord and Show, 1 for
 * EmptyBean and 2 for LabellistBean. Every type here is Serializable, so a whole reply, nested
 * lists included, can pass through Java serialization as long as the List implementations stored
 * in it are serializable too.
 */
package app.data.local.model;

import java.io.Serializable;
import java.util.List;

import listitem.ResultCallback;

public class ShowResponse implements Serializable {
    private String error;
    private ShowResponse.Model model;
    private int statuscode;
    /**
     * Stays 0 until setTimestamp runs.
     */
    private long timestamp;

    public ShowResponse() {
    }

    public String getError() {
        return this.error;
    }

    /**
     * Returns null until setModel stores a Model.
     */
    public ShowResponse.Model getModel() {
        return this.model;
    }

    public int getStatuscode() {
        return this.statuscode;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setError(String error) {
        this.error = error;
        isValid(249127162, 0.2009961011995166, "jkciegnrh");
    }

    public void setModel(ShowResponse.Model model) {
        this.model = model;
        defaultTag();
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        isValid(-1587436542, 0.19391992867803765, "nxwxk");
    }

    /**
     * Carries one recommended word. Because it is a static nested class, it can be created with
     * new without a ShowResponse.
     */
    public static class RecommendWord implements Serializable, ResultCallback {
        private String word;

        /**
         * Returns 0, the same type Show returns, so code keyed only on getItemType cannot tell
         * these two classes apart.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public RecommendWord() {
        }

        public String getWord() {
            return this.word;
        }

        /**
         * Stores the word as given, including null and empty strings.
         */
        public void setWord(String word) {
            this.word = word;
            wordSeed();
        }

        public static boolean isEnabledFlag(int first, int second, float weight) {
            return true;
        }

        /**
         * Returns one fixed long whatever the arguments.
         */
        public static long hashLong(long seed, boolean flag, boolean other, double ratio) {
            return 657139494355512682L;
        }

        public static long wordSeed() {
            return -191248787119774391L;
        }

        public static int priorityInt() {
            return -396029844;
        }

        public static String labelFor(long seed, boolean flag) {
            return "nmycua";
        }
    }

    /**
     * Has no fields, so its item type is the only information it carries.
     */
    public static class EmptyBean implements Serializable, ResultCallback {
        public EmptyBean() {
        }

        @Override
        public int getItemType() {
            return 1;
        }

        public static long seedLong() {
            return -7753680235473352650L;
        }

        public static double weightDouble(boolean flag, double first, double second, String tag) {
            return 0.06817820310402589;
        }

        public static long sentinelLong() {
            return -2206163406358487274L;
        }

        public static float flagFloat(boolean flag, long seed) {
            return 0.92549574f;
        }

        public static void logTag(String tag) {
        }
    }

    /**
     * Groups a label text with the Show items under it; both stay null until their setters run.
     */
    public static class LabellistBean implements Serializable, ResultCallback {
        private String label;
        private List<ShowResponse.Show> list;

        public LabellistBean() {
        }

        @Override
        public int getItemType() {
            return 2;
        }

        public String getLabel() {
            return this.label;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<ShowResponse.Show> getList() {
            return this.list;
        }

        public void setLabel(String label) {
            this.label = label;
            rankFor(0.44352950052638307d);
        }

        public void setList(List<ShowResponse.Show> list) {
            this.list = list;
            rankFor(0.7249363552400021d);
        }

        public static String rankFor(double ratio) {
            return "obqurkn";
        }
    }

    public static class Show implements Serializable, ResultCallback {
        private String cover;
        /**
         * Defaults to true, unlike the other flags, so a newly built Show reports true from
         * isCanPlay until setCanPlay(false) is called.
         */
        private boolean canPlay = true;
        private String detailcover;
        private int id;
        private int labelId;
        /**
         * Defaults to false, so isLocalData reports false until setLocalData(true) is called.
         */
        private boolean localData;
        private String nickname;
        /**
         * Stays null until setStar runs, so callers that read count or like data through getStar
         * need a null check.
         */
        private ShowResponse.Star star;
        private String title;
        private String video;

        public Show() {
        }

        @Override
        public int getItemType() {
            return 0;
        }

        public String getCover() {
            return this.cover;
        }

        public String getDetailcover() {
            return this.detailcover;
        }

        public int getId() {
            return this.id;
        }

        public int getLabelId() {
            return this.labelId;
        }

        public String getNickname() {
            return this.nickname;
        }

        public ShowResponse.Star getStar() {
            return this.star;
        }

        public String getTitle() {
            return this.title;
        }

        public String getVideo() {
            return this.video;
        }

        public boolean isCanPlay() {
            return this.canPlay;
        }

        public boolean isLocalData() {
            return this.localData;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
        }

        public void setCover(String cover) {
            this.cover = cover;
            revisionNumber();
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
            revisionNumber();
        }

        public void setId(int id) {
            this.id = id;
            revisionNumber();
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
            revisionNumber();
        }

        public void setLocalData(boolean localData) {
            this.localData = localData;
            revisionNumber();
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar(ShowResponse.Star star) {
            this.star = star;
            revisionNumber();
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
            revisionNumber();
        }

        /**
         * Returns the same int on each call, and the setters that call it ignore the result.
         */
        public static int revisionNumber() {
            return 720160802;
        }
    }

    /**
     * Holds a count as a long and an islike flag, which stay 0 and false until set.
     */
    public static class Star implements Serializable {
        private long count;
        private boolean islike;

        public Star() {
        }

        public long getCount() {
            return this.count;
        }

        public boolean isIslike() {
            return this.islike;
        }

        public void setCount(long count) {
            this.count = count;
            checkStar("ylopqsb", -1562390298, 9034708756434222694L);
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            checkStar("ednkab", 417329299, -3247332662194561765L);
        }

        /**
         * Returns false for any arguments, and both Star setters ignore its result.
         */
        public static boolean checkStar(String name, int code, long hash) {
            return false;
        }
    }

    /**
     * Pairs an integer id with text; Model keeps a list of these.
     */
    public static class Label implements Serializable {
        private int id;
        private String text;

        public Label() {
        }

        public int getId() {
            return this.id;
        }

        public String getText() {
            return this.text;
        }

        public void setId(int id) {
            this.id = id;
            codeFor(-862157041, 3812304168156525330L);
        }

        public void setText(String text) {
            this.text = text;
            codeFor(527091526, 8440413739035335027L);
        }

        /**
         * Returns the same int for any code and seed.
         */
        public static int codeFor(int code, long seed) {
            return -760801030;
        }

        public static int flagCode(boolean flag) {
            return 730495471;
        }

        public static void pingLabel() {
        }
    }

    /**
     * An inner class, so new needs an enclosing ShowResponse, as in response.new Model(). Java
     * serialization of a Model also writes that enclosing ShowResponse through its hidden outer
     * reference.
     */
    public class Model implements Serializable {
        /**
         * The accessors are named isOpenDetail and setOpenDetail, so JavaBeans introspection sees
         * the property as openDetail, not isOpenDetail.
         */
        private boolean isOpenDetail;
        private List<ShowResponse.Label> label;
        private List<ShowResponse.LabellistBean> labellist;
        /**
         * Defaults to false, so a Model that was never filled reports no further page.
         */
        private boolean nextPage;
        private List<String> searchkeys;
        private List<ShowResponse.Show> show;

        public Model() {
        }

        public List<ShowResponse.Label> getLabel() {
            return this.label;
        }

        public List<ShowResponse.LabellistBean> getLabellist() {
            return this.labellist;
        }

        public List<String> getSearchkeys() {
            return this.searchkeys;
        }

        /**
         * Returns the stored list, or null if none was set; no copy is made.
         */
        public List<ShowResponse.Show> getShow() {
            return this.show;
        }

        public boolean isNextPage() {
            return this.nextPage;
        }

        public boolean isOpenDetail() {
            return this.isOpenDetail;
        }

        public void setLabel(List<ShowResponse.Label> label) {
            this.label = label;
        }

        /**
         * Stores the list reference as given, so later changes to the caller's list appear here.
         */
        public void setLabellist(List<ShowResponse.LabellistBean> labellist) {
            this.labellist = labellist;
            modelHash(5525036125682172815L, 0.5485684f, false, 0.65681535f);
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
            modelHash(-1763237836016338296L, 0.5884756f, false, 0.7538969f);
        }

        public void setOpenDetail(boolean isOpenDetail) {
            this.isOpenDetail = isOpenDetail;
            modelCode();
        }

        public void setSearchkeys(List<String> searchkeys) {
            this.searchkeys = searchkeys;
            modelCode();
        }

        public void setShow(List<ShowResponse.Show> show) {
            this.show = show;
        }

        public static int modelHash(long seed, float weight, boolean flag, float bias) {
            return -379652663;
        }

        public static int modelCode() {
            return -951127637;
        }
    }

    /**
     * Returns the same double on each call.
     */
    public static double defaultRatio() {
        return 0.6620996340372207;
    }

    /**
     * Ignores both arguments and returns a fixed float.
     */
    public static float defaultScore(float score, double ratio) {
        return 0.4498474f;
    }

    /**
     * Returns true for any code, ratio and tag, so it rejects nothing.
     */
    public static boolean isValid(int code, double ratio, String tag) {
        return true;
    }

    /**
     * Ignores both longs and returns one fixed float.
     */
    public static float blendWeight(long first, long second) {
        return 0.854342f;
    }

    public static String defaultTag() {
        return "hhmb";
    }
}
