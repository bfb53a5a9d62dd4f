/*
 * Part of the stand-in for the app's server (see AppServer): the paths of the rewards area
 * (check-in, the newcomer reward, double rewards, the video quiz, yuanbao and 7-day withdraws),
 * answered from what is sent and the in-memory state: a check-in is recorded once a day and its
 * coins added, the newcomer reward is granted once, an answer counts against a question this
 * server served, a withdraw lowers the balance or is refused.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class RewardsRoutes implements AppServer.Routes {
    /** Coins of a normal check-in on day 1..7, and the most a red-packet check-in gives. */
    static final int[] DAY_COINS = {100, 200, 500, 300, 400, 500, 1000};
    static final int[] DAY_MAX_COINS = {1000, 2000, 50000, 3000, 4000, 5000, 150000};
    static final int CHECKIN_MULTIPLE = 1;
    /** Coins and yuanbao of one right answer; answers in one withdraw round. */
    static final int ANSWER_COINS = 1500;
    static final int ANSWER_YUANBAO = 1000;
    static final float ANSWER_MULTIPLE = 2f;
    static final int ROUND_SIZE = 5;
    static final int YUANBAO_THRESHOLD = 10000;
    /** Yuan of each day of the 7-day withdraw (whole yuan: the list shows them as "viewcoin", an int). */
    static final int[] DAY_WITHDRAW_YUAN = {1, 1, 1, 1, 1, 2, 3};

    /** Double-reward codes handed out, with the coins (and yuanbao) they give once. */
    final Map<String, int[]> multipleCodes = new HashMap<>();
    /** Answer codes of the questions served and not answered yet, oldest first. */
    final Deque<Integer> servedQuestions = new ArrayDeque<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final boolean[] dayWithdrawn = new boolean[7];
    final LocalDate registered = LocalDate.now();
    final Random random = new Random();
    int roundProgress;
    int questionIds;

    @Override
    public void register(AppServer server) {
        AppState s = server.state;
        server.route("Home/GetCheckinSetting", req -> AppServer.Reply.ok(checkinSetting(s)));
        server.route("Home/DoFirst", req -> {
            if (s.newcomerRewardDone) {
                return AppServer.Reply.fail("新人奖励已领取");
            }
            s.newcomerRewardDone = true;
            s.addCoins(CoreRoutes.NEWCOMER_COINS);
            return AppServer.Reply.ok(new JSONObject().put("coin", CoreRoutes.NEWCOMER_COINS));
        });
        server.route("Home/Checkin", req -> {
            if (s.checkedInToday()) {
                return AppServer.Reply.fail("今日已签到");
            }
            int day = checkinDay(s);
            boolean redPacket = req.params.optInt("checkinType") == 1;
            int coin = redPacket ? DAY_MAX_COINS[day - 1] / 10 : DAY_COINS[day - 1];
            s.checkins.add(LocalDate.now());
            s.addCoins(coin);
            JSONObject model = new JSONObject().put("coin", coin);
            if (!redPacket) {
                model.put("mutiple", new JSONObject().put("mutiple", CHECKIN_MULTIPLE).put("key", newCode(coin * CHECKIN_MULTIPLE, 0)));
            }
            return AppServer.Reply.ok(model);
        });
        server.route("Charge/MultipleDo", req -> {
            int[] reward = multipleCodes.remove(req.params.optString("code"));
            if (reward == null) {
                return AppServer.Reply.fail("奖励已领取或无效");
            }
            s.addCoins(reward[0]);
            return AppServer.Reply.ok(new JSONObject().put("coin", reward[0]));
        });
        server.route("video-question/index", req -> AppServer.Reply.ok(taskData(s, true, server)));
        server.route("video-question/list", req -> AppServer.Reply.ok(taskData(s, false, server)));
        server.route("video-question/answer", req -> {
            Integer served = servedQuestions.poll();
            if (served == null) {
                return AppServer.Reply.fail("没有待回答的题目");
            }
            JSONObject wallet = new JSONObject();
            if (req.params.optInt("isRight") == 1) {
                int coin = req.params.optInt("isSkipAddCoin") == 1 ? 0 : ANSWER_COINS;
                s.addCoins(coin);
                s.yuanbao += ANSWER_YUANBAO;
                roundProgress = Math.min(ROUND_SIZE, roundProgress + 1);
                int extra = Math.round(coin * (ANSWER_MULTIPLE - 1));
                wallet.put("coin", coin).put("yuanbao", ANSWER_YUANBAO)
                        .put("multiple", new JSONObject().put("multiple", ANSWER_MULTIPLE).put("multiplecode", newCode(extra, ANSWER_YUANBAO)));
            } else {
                wallet.put("coin", 0).put("yuanbao", 0);
            }
            wallet.put("isdraw", roundProgress >= ROUND_SIZE);
            return AppServer.Reply.ok(wallet);
        });
        server.route("video-question/multiple", req -> {
            int[] reward = multipleCodes.remove(req.params.optString("code"));
            if (reward == null) {
                return AppServer.Reply.fail("奖励已领取或无效");
            }
            s.addCoins(reward[0]);
            s.yuanbao += reward[1];
            return AppServer.Reply.ok(new JSONObject().put("coin", reward[0]).put("yuanbao", reward[1]));
        });
        server.route("question/yuan-bao-draw", req -> {
            if (s.yuanbao < YUANBAO_THRESHOLD) {
                return AppServer.Reply.fail("余额不足");
            }
            s.yuanbao -= YUANBAO_THRESHOLD;
            withdrawals.add(new JSONObject().put("name", s.nickName.isEmpty() ? "用户" + s.uid : s.nickName)
                    .put("pic", "").put("money", YUANBAO_THRESHOLD / AppState.COINS_PER_YUAN));
            return AppServer.Reply.ok(new JSONObject().put("yuanbao", s.yuanbao));
        });
        server.route("ali/ali7-days-registration-withdraw-list", req -> AppServer.Reply.ok(dayWithdrawList()));
        server.route("ali/ali7-days-registration-withdraw-award", req -> {
            String additional = req.params.optString("additional");
            int day = registrationDay();
            if (!("day" + day).equals(additional) || dayWithdrawn[day - 1]) {
                return AppServer.Reply.fail("今日不可提现");
            }
            if (!s.alipayBound) {
                return AppServer.Reply.fail("请先绑定支付宝");
            }
            int coins = DAY_WITHDRAW_YUAN[day - 1] * AppState.COINS_PER_YUAN;
            if (s.coin < coins) {
                return AppServer.Reply.fail("余额不足");
            }
            s.coin -= coins;
            dayWithdrawn[day - 1] = true;
            return AppServer.Reply.ok("提现成功");
        });
    }

    private String newCode(int coin, int yuanbaoGain) {
        String code = UUID.randomUUID().toString();
        multipleCodes.put(code, new int[]{coin, yuanbaoGain});
        return code;
    }

    /** 1..7: the day of the check-in week that today's check-in is (or was). */
    private static int checkinDay(AppState s) {
        int streak = s.checkinStreak();
        int done = s.checkedInToday() ? streak - 1 : streak;
        return done % 7 + 1;
    }

    private int registrationDay() {
        return (int) Math.min(7, ChronoUnit.DAYS.between(registered, LocalDate.now()) + 1);
    }

    private JSONObject checkinSetting(AppState s) throws Exception {
        int day = checkinDay(s);
        boolean checked = s.checkedInToday();
        int claims = checked ? 0 : 1;
        JSONArray coins = new JSONArray();
        JSONArray maxCoins = new JSONArray();
        for (int i = 0; i < 7; i++) {
            coins.put(DAY_COINS[i]);
            maxCoins.put(DAY_MAX_COINS[i]);
        }
        JSONObject m = new JSONObject();
        // the check-in setting (u172b.CheckinSetting)
        m.put("valid", true).put("enabled", true).put("newcomer", !s.newcomerRewardDone)
                .put("needPermission", false).put("showAd", false).put("autoShow", true)
                .put("adEnabled", true).put("videoMode", true).put("canClaim", false)
                .put("checked", checked).put("multipleDone", false).put("closeable", true)
                .put("isDisplayRPBtn", true).put("isAutoDoRPBtn", false).put("isSignEnable", true)
                .put("videoType", 1).put("countdownType", claims > 0 ? 1 : 0).put("countdownSeconds", 0)
                .put("loginDays", s.checkinStreak()).put("checkinTimes", s.checkins.size())
                .put("continuousDays", s.checkinStreak()).put("currentDay", day).put("dayK", day)
                .put("claimsLeft", claims).put("daykCanReliveVideo", claims)
                .put("cooldownSeconds", 0).put("nextCheckInCountdown", 0)
                .put("daykCoin", DAY_COINS[day - 1]).put("coinsPerDay", coins).put("lowKCoinList", maxCoins);
        // the same data under the keys of app.reward.model.CheckinConfig
        m.put("checkinIsOpen", true).put("checkinCloseAble", 1).put("ischeckin", !checked)
                .put("isautocheckin", false).put("checkinFromGeneral", DAY_COINS[day - 1])
                .put("checkinCoinList", coins).put("checkinCountdown", 0).put("checkinRemain", claims)
                .put("checkinKeepDays", day).put("checkVideoType", 1).put("npVideoType", 1)
                .put("isNpCloseBtn", true).put("isAutoGetVideo", false)
                .put("firstReward", CoreRoutes.NEWCOMER_COINS).put("firstTitle", "新人奖励")
                .put("firstStatus", s.newcomerRewardDone ? 1 : 0).put("firstCountdown", 0);
        return m;
    }

    private JSONObject taskData(AppState s, boolean withRound, AppServer server) throws Exception {
        JSONArray questions = new JSONArray();
        for (int i = 0; i < ROUND_SIZE; i++) {
            int a = 1 + random.nextInt(20);
            int b = 1 + random.nextInt(20);
            int right = random.nextInt(2);
            int wrong = a + b + 1 + random.nextInt(5);
            JSONArray answers = new JSONArray();
            answers.put(String.valueOf(right == 0 ? a + b : wrong));
            answers.put(String.valueOf(right == 0 ? wrong : a + b));
            String video = "files/quiz/video-" + (questionIds + 1) + ".mp4";
            server.file(video, "video/mp4", DialerRoutes.Media.mp4(questionIds + 1));
            questions.put(new JSONObject().put("id", ++questionIds)
                    .put("question", a + " + " + b + " = ?").put("answerlist", answers)
                    .put("answercode", right).put("pic", "").put("url", server.origin() + "/" + video));
            servedQuestions.add(right);
        }
        JSONObject data = new JSONObject().put("questionlist", questions);
        if (withRound) {
            JSONObject progress = new JSONObject().put("current", roundProgress).put("total", ROUND_SIZE);
            data.put("mindraw", new JSONObject().put("text", "答对" + ROUND_SIZE + "题可提现")
                    .put("remain", ROUND_SIZE - roundProgress).put("coin", s.coin).put("locked", 0)
                    .put("additional", new JSONObject().put("cointype", 1).put("flag", 0).put("progress", progress)));
            data.put("drawlist", new JSONArray(withdrawals));
            data.put("yuanbaoEntity", new JSONObject().put("yuanBaoAmount", s.yuanbao).put("yuanbaodraw", YUANBAO_THRESHOLD));
        }
        return data;
    }

    private JSONObject dayWithdrawList() throws Exception {
        int day = registrationDay();
        JSONArray list = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            int state = i < day ? (dayWithdrawn[i - 1] ? 1 : 2) : i == day ? (dayWithdrawn[i - 1] ? 1 : 3) : 4;
            list.put(new JSONObject().put("alipayEveryDayWithdrawEnum", state)
                    .put("alipayEveryDayWithdrawEnumStr", state == 1 ? "已提现" : state == 2 ? "已错过" : state == 3 ? "可提现" : "待提现")
                    .put("coin", DAY_WITHDRAW_YUAN[i - 1]).put("viewcoin", DAY_WITHDRAW_YUAN[i - 1])
                    .put("additional", "day" + i));
        }
        return new JSONObject().put("currentDay", day).put("rtanoad", false).put("list", list);
    }
}
