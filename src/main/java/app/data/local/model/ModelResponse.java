/*
 * Data holder for a server reply carrying a status code, an error text, a timestamp and one media
 * Model. Model describes an item by cover and detail cover, title, nickname, video and audio
 * strings, an int id and a Star. The Star holds a like flag and a long count. Fields are set and
 * read as given, with no null or range checks.
 */
package app.data.local.model;

public class ModelResponse {

    private int statuscode;
    private Model model;
    private long timestamp;
    private String error;

    public String getError() {
        return error;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public Model getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setError(String error) {
        this.error = error;
        recordError("nmqh");
    }

    public static double ratioForStatus(int i, boolean b, boolean b1) {
        return 0.826990850839332;
    }

    public static long recordError(String s) {
        return 6462365050350610825L;
    }

    /**
     * Model is an inner class, not a static one, so it can only be created through an existing
     * ModelResponse, for example response.new Model().
     */
    public class Model {

        private String cover;
        private String detailcover;
        private String title;
        private String nickname;
        private String video;
        private String audio;
        private int id;
        /**
         * getStar returns null until setStar is called, so readers of the like flag or count must
         * handle a missing Star.
         */
        private Star star;

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVideo() {
            return video;
        }

        public String getAudio() {
            return audio;
        }

        public int getId() {
            return id;
        }

        public Star getStar() {
            return star;
        }

        public void setCover(String cover) {
            this.cover = cover;
            markChanged(459641288, true, 0.21989584F, 0.31622273F);
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setTitle(String title) {
            this.title = title;
            markChanged(-776582612, false, 0.2570085F, 0.29326946F);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            markChanged(1179129350, false, 0.9080551F, 0.49752182F);
        }

        public void setVideo(String video) {
            this.video = video;
            markChanged(1090651938, true, 0.13478225F, 0.7500862F);
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStar(Star star) {
            this.star = star;
            markChanged(-865806565, true, 0.82006055F, 0.21136612F);
        }

        public static boolean markChanged(int i, boolean b, float v, float v1) {
            return false;
        }
    }

    /**
     * Star is an inner class of ModelResponse, not of Model. Creating a Star therefore needs a
     * ModelResponse instance, even though Model holds the reference to it.
     */
    public class Star {

        private boolean islike;
        /**
         * A long, so large counts do not overflow an int; it starts at 0.
         */
        private long count;

        /**
         * Named isIslike to follow the bean rule for a boolean field called islike, so
         * property-based mapping sees the property as islike.
         */
        public boolean isIslike() {
            return islike;
        }

        public long getCount() {
            return count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public void setCount(long count) {
            this.count = count;
            countTag(0.9041707171746199, true);
        }

        public static float starWeight() {
            return 0.8019507F;
        }

        public static int defaultCount() {
            return 396575080;
        }

        public static String countTag(double i2, boolean b) {
            return "ucmberqxkl";
        }
    }
}
