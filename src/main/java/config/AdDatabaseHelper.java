package config;

/**
 * The content SDKs' settings from the server's config: the app id and the novel reader's ad codes.
 */
public class AdDatabaseHelper {
    public Init init;
    public Novel novel;

    public static class Init {
        public String app_id;
    }

    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }
}
