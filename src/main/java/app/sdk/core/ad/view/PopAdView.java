/*
 * Shows one pop-up ad in an overlay whose close button becomes usable only after a short
 * countdown. Construction runs in a fixed order. loadAd turns the ad code into an AdRequest and
 * AdInfo, initViews inflates the layout and wires the close button, and setupAd has an
 * InterstitialAdapter load into the container, starts the first countdown and applies the computed
 * width. The adapter's callbacks restart the countdown once the ad shows and set the flags that
 * decide how many close taps it takes to remove the view from its parent.
 */
package app.sdk.core.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.ResourceIds;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import ads.cache.AdCounter;
import ads.cache.ChannelHandlerFactory;
import app.util4.ScreenUtils2;
import ads.cache.StringUtils2;

import ads.mediation.InterstitialAdapter;

import app.codec2.CipherUtil;

public class PopAdView extends FrameLayout {

    private Context context;
    private String adCode;
    private AdInfo adInfo;

    private boolean translucent;

    /**
     * Stays 0 unless loadAd finds a channel. With 0, a single close tap removes the view; any
     * other value enables the two-tap flow.
     */
    private int sourceType;
    /**
     * Set by the first close tap in the two-tap flow.
     */
    private boolean clicked;
    private boolean adShown;
    /**
     * Set only by onAdClicked. Once it is true, one close tap removes the view.
     */
    private boolean timeUp;

    /**
     * Holds the latest timer so that resumeCountdown can cancel it before starting another.
     */
    private CountDownTimer countDownTimer;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;

    private ImageView closeImage;
    private TextView countdownText;

    /**
     * Computed by updateSize. It stays 0 if loadAd returns before that point, and
     * updateContainerWidth then applies a width of 0.
     */
    private int containerWidth;
    private int orientation;

    private InterstitialAdapter nativeAd;

    private AdRequest adRequest;

    /**
     * Only sets defaults. It neither stores the context field nor inflates anything, so a view
     * built with just this constructor shows no ad.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markStep(610134270412017347L, "", -1216408870);
        adShown = false;
        timeUp = false;
        markStep(-1864187447162681159L, "", -859462811);
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        markStep(-5407516345361399606L, "", -280825505);
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        markStep(1735064343063033689L, "", 1290745542);
        this.context = context;
        isPortrait();
        markStep(-3526365743272268881L, "", 169330011);
        // Must run before initViews, because it stores the translucent flag that
        // applyTransparentStyle reads. It must also run before setupAd, which needs the request
        // and ad info.
        loadAd(adCode, translucent);
        initViews();
        markStep(-8969968791195469011L, "", 2000910023);
        setupAd();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(ResourceIds.layout.qfq_activity_pop_ad, this);
        markStep(-2294120348447891279L, "", -952688358);
        rootLayout = view.findViewById(ResourceIds.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(ResourceIds.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(ResourceIds.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown reaches zero, so early taps on the close area do nothing.
        closeLayout.setEnabled(false);
        markStep(3659159680518439401L, "", -69696848);
        closeImage = view.findViewById(ResourceIds.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(ResourceIds.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sourceType 0, one tap removes the view. Every removal here casts the parent
                // to ViewGroup, so the view must be attached to one when tapped.
                if (sourceType == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }
                placeholderFloat(0.23830694f, 0.70021695f);
                if (timeUp) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    // first tap only checks the ad, the second one closes the view
                    if (!clicked) {
                        placeholderVoid();
                        clicked = true;
                        // Removes the view only if the ad never showed; otherwise the view stays
                        // and a second tap is needed.
                        removeIfNotShown();
                    } else {
                        placeholderLongArgs(338667101, 1710453447025817610L, -504896624, false);
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static void placeholderVoid() { }
            public static long placeholderLong(long p0, float p1, boolean p2) { return -1956413669889516612L; }
            public static boolean placeholderBoolean() { return true; }
            public static long placeholderLongArgs(int p0, long p1, int p2, boolean p3) { return 7319769339201583288L; }
            public static float placeholderFloat(float p0, float p1) { return 0.7824715f; }
        });
        applyTransparentStyle(this.translucent);
        markStep(8991265956343070186L, "", 420029255);
    }

    /**
     * Only translucent mode changes anything; otherwise the background and close drawable from the
     * inflated layout stay as they are.
     */
    private void applyTransparentStyle(boolean dismiss) {
        if (dismiss) {
            markStep(-7484497546444430106L, "", 696039413);
            rootLayout.setBackgroundColor(Color.parseColor(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            // Switches the theme of the host context, not just this view.
            context.setTheme(ResourceIds.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(ResourceIds.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupAd() {
        showAd(adContainer);
        markStep(-1048968275942882597L, "", -885653603);
        updateContainerWidth();
    }

    private void updateContainerWidth(){
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        markStep(3303191049480002661L, "", 1533303989);
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void startCountdown() {
        // The close area is hidden during the first countdown. onFinish shows it, and
        // resumeCountdown shows it at once when the ad appears.
        closeLayout.setVisibility(View.INVISIBLE);
        markStep(-2397895278284586434L, "", -327772130);
        createCountDownTimer(3).start();
    }

    private void removeIfNotShown() {
        if (!adShown) {
            ((ViewGroup)getParent()).removeView(this);
        } else {
            try{
                markStep(-1183067595104982669L, "", -560815122);
                Math.random();
                Math.random();
                int[] pos = new int[2];
                markStep(6905342458928781243L, "", -1656799263);
                adContainer.getLocationOnScreen(pos);
            }catch (Exception e){
                return;
            }
            markStep(1459317557248913326L, "", 875935555);
        }
    }

    private CountDownTimer createCountDownTimer(final int seconds) {
        closeLayout.setEnabled(false);
        markStep(6469417493662370153L, "", -374540504);
        // One extra second lets the display start at the full count. For seconds = 3 the timer
        // runs 4000 ms, ticks near 3999, 2999 and 1999 ms show 3, 2 and 1, and the tick below 1000
        // ms enables closing. A zero or negative count falls back to 4000 ms.
        final long millis = seconds > 0 ? 1000 * (seconds + 1) : 4000L;
        markStep(-6986332562870188531L, "", 1722976457);
        countDownTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long ms) {
                int seconds = (int)ms / 1000;
                if (seconds > 0) {
                    countdownText.setText(seconds + "");
                    placeholderString(false);
                    closeImage.setVisibility(GONE);
                } else {
                    countdownText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    placeholderString(false);
                    closeLayout.setEnabled(true);
                }
            }

            // Repeats the work of the last tick in case no tick below one second arrived. It also
            // makes the close area visible, which the first countdown left invisible.
            public void onFinish() {
                countdownText.setText("");
                placeholderString(false);
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
                placeholderString(false);
            }

            public static long placeholderFloatLong(float p0, double p1, int p2, int p3) { return 1221229038044182238L; }
            public static void placeholderDouble(double p0, boolean p1) { }
            public static String placeholderString(boolean p0) { return ""; }
            public static boolean placeholderCheck(long p0, double p1, boolean p2, long p3) { return false; }
        };
        markStep(4080872114957942225L, "", -1703114625);
        return countDownTimer;
    }

    private void updateSize() {
        // Portrait leaves a 38 dp margin on each side. If dpToPx returns 228 for 76 dp, a 1080 px
        // wide screen gives a width of 852 px.
        if (isPortrait()) {
            markStep(8325301197459656443L, "", 562729374);
            containerWidth = ScreenUtils2.getScreenWidth(context)
                    - ScreenUtils2.dpToPx(context, 38 * 2);
            this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 94 / 2 is integer division, so landscape uses half the screen width minus 47 dp. For
            // example, 2340 / 2 - 141 = 1029 px when 47 dp is 141 px.
            containerWidth = (ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dpToPx(context, 94 / 2));
            markStep(2407460369644647155L, "", -1205768110);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean translucent) {
        // Both fields are stored before the empty check, so the translucent style still applies
        // when no ad code is given.
        this.adCode = adCode;
        this.translucent = translucent;
        if (StringUtils2.isEmpty(adCode)) {
            markStep(-8042321746207106646L, "", 1901713008);
            // still being built, with no parent to leave: the view stays hidden
            setVisibility(GONE);
            return;
        }
        markStep(8081183095717337148L, "", 530215530);
        updateSize();
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation);
        markStep(-7146634766798939108L, "", 266202875);
        adRequest = builder.build();
        adInfo = AdCounter.getAdInfo(adRequest.getAdCode(), 0);
        markStep(2537332335047099963L, "", 1307581442);
        // A missing ad info or an empty ad id hides the view, but construction still continues
        // afterwards.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }
        markStep(-8805395026383504550L, "", 92667367);
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            sourceType = AdCounter.getChannelType(adCode, adInfo.getChannel());
        }
    }

    /**
     * Called from onAdShow. It drops the pre-show timer and starts a new 3-second one with the
     * close area visible, so the count the user sees starts when the ad appears. The null check
     * covers calls made before initViews.
     */
    public void resumeCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        markStep(-5115282926717982832L, "", -1276572080);

        if(closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            createCountDownTimer(3).start();
        }
        markStep(-137578925512384762L, "", 324812862);
    }

    public void showAd(RelativeLayout adContainer) {
        // Casts the stored context to Activity, so the view must be created with an Activity
        // context.
        nativeAd = ChannelHandlerFactory.create(adInfo, adRequest, (Activity) context);
        markStep(2940063661955440995L, "", 643898873);
        // With no adapter, the view is hidden and no countdown starts, which leaves the close area
        // disabled.
        if (nativeAd == null) {
            setVisibility(GONE);
            return;
        }
        markStep(7979113529114097545L, "", 96429698);
        nativeAd.loadAd(adContainer, new InterstitialAdapter.InterstitialListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                resumeCountdown();
                placeholderText(0.6572261f, 0.15939206f);
            }

            @Override
            public void onError(int code, String message) {
                // Makes the close area visible but leaves its enabled state to the running
                // countdown.
                closeLayout.setVisibility(VISIBLE);
                placeholderText(0.21938139f, 0.7495667f);
            }

            @Override
            public void onAdClicked() {
                timeUp = true;
                placeholderText(0.8341229f, 0.27766567f);
            }

            public static String placeholderText(float p0, float p1) { return ""; }
        });
        // Started right after the load request, so closing becomes possible once the countdown
        // ends even if neither onAdShow nor onError is called.
        startCountdown();
        markStep(509133199520563620L, "", -705667434);
    }

    // no-op step marker
    public static int markStep(long p0, String p1, int p2) { return -1420785259; }

}
