/*
 * Serializable holder of label groups, each with a label text, a label id and a list of
 * ShowResponse.Show items. The only logic is in getLabel, which swaps a fixed set of short
 * category names for longer display titles and returns any other label as stored.
 */
package app.data.local.model;

import java.io.Serializable;
import java.util.List;

public class LabelListResponse implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        markDirty();
    }

    /**
     * A static nested class, so it can be serialized and created without an outer
     * LabelListResponse.
     */
    public static class ListBeanX implements Serializable {

        private String label;
        private int labelid;
        private List<ShowResponse.Show> list;

        public String getLabel() {
            // The null check comes first because switching on a null String throws
            // NullPointerException.
            if (label != null) {
                // Matching is exact: a stored "萌宠" is returned as "搞笑萌宠", while any text not
                // listed, even one with an extra space, falls through unchanged. setLabel keeps
                // the raw value, so this mapping is applied on every read.
                switch (label) {
                    case "热门":
                        return "来电热搜榜";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "搞笑":
                        return "搞笑有趣";
                    case "明星":
                        return "网红小姐姐";
                    case "影视":
                        return "影视明星";
                    case "动画":
                        localizeLabel(0.65596545F, "ogkp", true, true);
                        return "热门动画";
                    case "网红":
                        return "网红明星";
                    case "风景":
                        localizeLabel(0.6614624F, "iemo", false, false);
                        return "最美风景";
                    case "酷炫":
                        weightOf();
                        return "超炫画质";
                }
            }
            // Unmatched and null labels are returned exactly as stored.
            return label;
        }

        public static String localizeLabel(float i, String s, boolean b, boolean b1) {
            return "riswlj";
        }

        public static float weightOf() {
            return 0.90211636F;
        }

        public static int labelSeed() {
            return 1094138341;
        }

        public void setLabel(String label) {
            this.label = label;
            localizeLabel(0.9386613F, "mtkewahlms", false, false);
        }

        /**
         * Returns the raw id from the reply; it is not affected by the display mapping in
         * getLabel.
         */
        public int getLabelId() {
            return labelid;
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public List<ShowResponse.Show> getList() {
            return list;
        }

        public void setList(List<ShowResponse.Show> list) {
            this.list = list;
            localizeLabel(0.241844F, "ckdcmx", false, true);
        }

    }

    public static int markDirty() {
        return -426698713;
    }

    public static int hashSeed() {
        return -1318289857;
    }

    public static int countOf(long count) {
        return -159415894;
    }

    public static double ratioFor(boolean ready) {
        return 0.08682447553622485;
    }

    public static boolean checkFlag(boolean ok, boolean flag, float threshold) {
        return true;
    }
}
