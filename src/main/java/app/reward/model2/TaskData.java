/*
 * Serializable data tree for a reward screen. mindraw holds a text, remain, coin and locked
 * values, plus additional details. Those details carry four current/total pairs, a flag and
 * cointype. drawlist holds entries with a name, a picture and a money amount. questionlist holds
 * quiz items, and yuanbaoEntity holds two counters. Every nested class implements Serializable so
 * the whole tree can go through Java serialization together.
 */
package app.reward.model2;

import java.io.Serializable;
import java.util.List;

public class TaskData implements Serializable {
    private MindrawBean mindraw;
    /**
     * A single draw entry with no logic. money is a plain int with no unit or range enforced.
     */
    public static class DrawlistBean implements Serializable {

        private String name;
        private String pic;
        private int money;

        public int getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * The four int fields keep their default of 0 until set, so a missing value reads the same as
     * zero.
     */
    public static class MindrawBean implements Serializable {

        private AdditionalBean additional;
        private String text;
        private int remain;
        private int coin;
        private int locked;

        public AdditionalBean getAdditional() {
            return additional;
        }

        public int getLocked() {
            return locked;
        }

        public int getRemain() {
            return remain;
        }

        public int getCoin() {
            return coin;
        }

        public String getText() {
            return text;
        }

        public void setAdditional(AdditionalBean additional) {
            this.additional = additional;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * cointype is public with no accessors, while the other fields go through getters and
         * setters. The nested values stay null until set.
         */
        public static class AdditionalBean implements Serializable {

            public int cointype;
            private ProgressBean progress;
            private LogindayBean loginday;
            private DrawcountBean drawcount;
            private MemberlevelBean memberlevel;
            private int flag;

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public ProgressBean getProgress() {
                return progress;
            }

            public LogindayBean getLoginday() {
                return loginday;
            }

            public DrawcountBean getDrawcount() {
                return drawcount;
            }

            public MemberlevelBean getMemberlevel() {
                return memberlevel;
            }

            public void setProgress(ProgressBean progress) {
                this.progress = progress;
            }

            public void setLoginday(LogindayBean loginday) {
                this.loginday = loginday;
            }

            public void setDrawcount(DrawcountBean drawcount) {
                this.drawcount = drawcount;
            }

            public void setMemberlevel(MemberlevelBean memberlevel) {
                this.memberlevel = memberlevel;
            }

            /**
             * This has the same current/total shape as the three classes that follow. Nothing ties
             * current to total, and total can be 0, so a progress ratio needs a guard against
             * dividing by zero.
             */
            public static class ProgressBean implements Serializable {

                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Same current/total pair as ProgressBean, kept as a separate type for the login-day
             * count.
             */
            public static class LogindayBean implements Serializable {

                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Same current/total pair again, held in the drawcount field.
             */
            public static class DrawcountBean implements Serializable {

                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Same current/total pair, held in the memberlevel field.
             */
            public static class MemberlevelBean implements Serializable {

                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }
    }
    /**
     * This is declared as a List, so serializing succeeds only if the list assigned is a
     * serializable implementation. The same holds for questionlist.
     */
    private List<DrawlistBean> drawlist;

    /**
     * The stored reference itself is returned, or null if it was never set.
     */
    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public MindrawBean getMindraw() {
        return mindraw;
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
    }

    public void setMindraw(MindrawBean mindraw) {
        this.mindraw = mindraw;
    }


    /**
     * This reuses QuestionItem, which is Serializable, so questions travel with the rest of the
     * tree.
     */
    private List<QuestionItem> questionlist;

    public List<QuestionItem> getQuestionlist() {
        return questionlist;
    }
    public void setQuestionlist(List<QuestionItem> questionlist) {
        this.questionlist = questionlist;
    }


    private YuanBaoBean yuanbaoEntity;
    /**
     * Two public counters with no accessors or checks.
     */
    public static class YuanBaoBean implements Serializable {

        public int yuanbaodraw;

        public int yuanBaoAmount;
    }

    /**
     * TaskData has no setter for this, so it stays null unless deserialization fills it.
     */
    public YuanBaoBean getYuanbaoEntity() {
        return yuanbaoEntity;
    }
}
