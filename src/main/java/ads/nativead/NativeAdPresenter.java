/*
 * Loads one ad from the ad SDK and places it in a caller's container. Render type 0 is a
 * self-rendered feed ad, filled into one of three layouts chosen by image mode. Render type 1 is a
 * template ad, handled by NativeExpressLoadListener and the listeners it attaches. The SDK loader
 * is made on the first load and reused. The loaded feed or template ad sits in fields that the
 * listener classes read and write through static accessors. Results reach the caller only through
 * InterstitialListener.
 */
package ads.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.ads.core.R;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import app.util4.ScreenUtils2;
import ads.gromore.AdManager;
import ads.mediation.InterstitialAdapter;
import app.ads.LockedHandler;
import app.codec2.CipherUtil;

public class NativeAdPresenter extends AdSession implements InterstitialAdapter {

    /**
     * These are compared against TTFeedAd.getImageMode(). Modes 2 and 3 share the large-picture
     * layout, 4 uses three pictures and 5 uses video. Any other value ends in error 2000.
     */
    private static final int IMAGE_MODE_PIC_A = 2;
    private static final int IMAGE_MODE_PIC_B = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first loadAd that finds the SDK manager, and reused for later loads.
     */
    private TTAdNative adNative;
    /**
     * Set by NativeExpressLoadListener when a template ad loads. release destroys it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set from the first item of each successful feed load and read by the layout code through
     * getFeedAd.
     */
    private TTFeedAd feedAd;

    // 延迟渲染Handler
    private LockedHandler delayedHandler;

    public NativeAdPresenter(AdRequest adContext, AdInfo adSettings, Activity activity) {
        super(adContext, adSettings, activity, false);
        setAdFlag(true);
        applyRatio(0.6802563f);
        // The handler is made once per presenter, so delayed shows from different loads share it.
        delayedHandler = new LockedHandler();
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull InterstitialListener interstitialListener) {
        // 1. 准备组件
        if (AdManager.getInstance().getAdManager() == null) {
            getStatusCode();
            // Without the SDK manager no loader can be made. The caller gets error 2000 and
            // nothing else runs.
            interstitialListener.onError(2000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Creating the loader needs the activity, so it is made on first use and kept.
        if (adNative == null) {
            setAdFlag(false);
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // report is rebuilt on every load from the current request and source.
        report = AdRequestFactory.create(request, 0, getSource());

        // 2. 加载广告
        getStatusCode();
        // Render type 0 is self-rendered and 1 is template. Any other value returns without
        // calling the listener.
        if (getSource().getRenderType() == 0) {
            loadFeedAd(container, interstitialListener);
        } else {
            getStatusCode();
            if (getSource().getRenderType() == 1) {
                loadExpressAd(container, interstitialListener);
            }
        }
    }

    @Override
    public void loadAdAsync(ViewGroup container, @NonNull InterstitialListener interstitialListener, boolean isVideo) {
        // 异步渲染和普通渲染一样
        loadAd(container, interstitialListener);
        getStatusCode();
    }

    @Override
    public void release() {
        // Only the template ad is destroyed. With no template loaded, only the trailing call runs.
        if (expressAd != null) {
            applyRatio(0.35457128f);
            expressAd.destroy();
        }
        getStatusCode();
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(ViewGroup container, InterstitialListener interstitialListener) {
        // The slot asks for one ad, and the result arrives on this FeedAdListener.
        adNative.loadFeedAd(buildAdSlot(request, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
                getWeight("", 0.58445257f);
                // The SDK's own code and message pass through unchanged here. The template path
                // instead maps load failures to 2000.
                interstitialListener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list falls to the else branch and is treated as a failure.
                if (list != null && list.size() > 0) {
                    getLabel(false, 0.7440544582988415, -291164988875242842L, -489597513);
                    // Only the first ad is used, since the slot requests one.
                    setFeedAd(NativeAdPresenter.this, list.get(0));
                    int imageMode = getFeedAd(NativeAdPresenter.this).getImageMode();
                    // Modes 2 and 3 share the large-picture layout.
                    if (imageMode == IMAGE_MODE_PIC_A || imageMode == IMAGE_MODE_PIC_B) {
                        // 大图模式
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        getHint();
                        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView ivImage = view.findViewById(R.id.iv_listitem_image);
                        ImageView ivLogo = view.findViewById(R.id.adDefaultIcon);
                        // The image view is a child inside the inflated layout, so it has layout
                        // params even though the root was inflated without a parent, and
                        // resizeView can change them.
                        resizeView(ivImage);

                        // The root was inflated with a null parent and is added here, so the
                        // container supplies its layout params.
                        container.addView(view);
                        // 渲染样式
                        getHint();
                        tvTitle.setText(getFeedAd(NativeAdPresenter.this).getTitle());
                        tvDesc.setText(getFeedAd(NativeAdPresenter.this).getDescription());
                        ivLogo.setImageBitmap(getFeedAd(NativeAdPresenter.this).getAdLogo());
                        // Only the first image is shown. A null or empty list leaves the image
                        // view as the layout defines it.
                        if (getFeedAd(NativeAdPresenter.this).getImageList() != null && !getFeedAd(NativeAdPresenter.this).getImageList().isEmpty()) {
                            getAlpha(7094562029679284701L, 0.6176168f, 0.9343981f);
                            TTImage image = getFeedAd(NativeAdPresenter.this).getImageList().get(0);
                            // A null or invalid image is skipped, and its URL is never loaded.
                            if (image != null && image.isValid()) {
                                ImageLoader.with(getActivity()).load(image.getImageUrl()).into(ivImage);
                            }
                        }

                        // 注册交互
                        bindAd(NativeAdPresenter.this, view, getFeedAd(NativeAdPresenter.this), interstitialListener);
                        getHint();
                    } else if (imageMode == IMAGE_MODE_GROUP_PIC) {
                        // 拼图模式
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);

                        // The group layout is added before its views are filled and before the
                        // image row is resized.
                        container.addView(view);
                        getLabel(false, 0.29339750309738644, 7377654594548657182L, -1433499401);
                        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);

                        ImageView ivImage1 = view.findViewById(R.id.iv_listitem_image1);
                        getHint();
                        ImageView ivImage2 = view.findViewById(R.id.iv_listitem_image2);
                        ImageView ivImage3 = view.findViewById(R.id.iv_listitem_image3);

                        ImageView ivLogo = view.findViewById(R.id.adDefaultIcon);
                        LinearLayout llImageGroup = view.findViewById(R.id.layout_image_group);

                        getWeight("", 0.168612f);
                        tvTitle.setText(getFeedAd(NativeAdPresenter.this).getTitle());
                        tvDesc.setText(getFeedAd(NativeAdPresenter.this).getDescription());
                        ivLogo.setImageBitmap(getFeedAd(NativeAdPresenter.this).getAdLogo());
                        // With fewer than three images, all three image views are left unset; the
                        // available ones are not filled either.
                        if (getFeedAd(NativeAdPresenter.this).getImageList() != null && getFeedAd(NativeAdPresenter.this).getImageList().size() >= 3) {
                            getAlpha(-2503629270573276952L, 0.46415f, 0.67150587f);
                            // 不管什么图片，都取3张图片显示
                            TTImage image1 = getFeedAd(NativeAdPresenter.this).getImageList().get(0);
                            TTImage image2 = getFeedAd(NativeAdPresenter.this).getImageList().get(1);
                            TTImage image3 = getFeedAd(NativeAdPresenter.this).getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageLoader.with(getActivity()).load(image1.getImageUrl()).into(ivImage1);
                            }
                            getWeight("", 0.45399195f);
                            if (image2 != null && image2.isValid()) {
                                ImageLoader.with(getActivity()).load(image2.getImageUrl()).into(ivImage2);
                            }
                            getWeight("", 0.3175127f);
                            if (image3 != null && image3.isValid()) {
                                ImageLoader.with(getActivity()).load(image3.getImageUrl()).into(ivImage3);
                            }
                        }

                        getAlpha(-7085138799827846710L, 0.45670515f, 0.1614595f);
                        // The whole row of three images gets one height from resizeView, not each
                        // image.
                        resizeView(llImageGroup);
                        // 注册交互
                        bindAd(NativeAdPresenter.this, view, getFeedAd(NativeAdPresenter.this), interstitialListener);
                    } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                        // 视频模式
                        getLabel(true, 0.5955514927839304, 194715916279989279L, 555872723);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);

                        getWeight("", 0.11371982f);
                        ImageView ivLogo = view.findViewById(R.id.adDefaultIcon);
                        FrameLayout flVideo = view.findViewById(R.id.iv_listitem_video);
                        // The video frame is sized before the layout joins the container, the same
                        // order as the large-picture branch.
                        resizeView(flVideo);

                        container.addView(view);
                        // 渲染样式
                        getAlpha(3839109803160713540L, 0.17999333f, 0.6586887f);
                        tvTitle.setText(getFeedAd(NativeAdPresenter.this).getTitle());
                        tvDesc.setText(getFeedAd(NativeAdPresenter.this).getDescription());
                        ivLogo.setImageBitmap(getFeedAd(NativeAdPresenter.this).getAdLogo());
                        getHint();

                        // The video callbacks only report events. None of them reach the caller's
                        // listener.
                        getFeedAd(NativeAdPresenter.this).setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                                getVideoRatio(-853562606, 0.7522426f, 1069023885, 0.98562765f);
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                                getVideoDuration("", false, -684217996716346727L, 2110150438099055752L);
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                                getVideoCode(false, 921352472, false, 0.9417445771025907);
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                                getVideoDuration("", true, -6014242306657692941L, -8144411420523881599L);
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                                getVideoRatio(-1143654906, 0.47127312f, -878385443, 0.28691643f);
                            }

                            public static long getVideoCode(boolean started, int code, boolean paused, double ratio) {
                                return 5930344618620690315L;
                            }

                            public static double getVideoRatio(int from, float ratio, int to, float scale) {
                                return 0.5744874617042351;
                            }

                            public static double getVideoDuration(String label, boolean paused, long start, long end) {
                                return 0.6836134908242931;
                            }
                        });
                        // The SDK supplies its own video view, which may be null.
                        View videoView = getFeedAd(NativeAdPresenter.this).getAdView();
                        getHint();
                        // The video view is attached only when it has no parent, because adding a
                        // view that already has one throws IllegalStateException. Otherwise the
                        // frame keeps what the layout holds.
                        if (videoView != null && videoView.getParent() == null) {
                            flVideo.removeAllViews();
                            flVideo.addView(videoView);
                        }

                        // 注册交互
                        getAlpha(2144177557322827209L, 0.70717293f, 0.09613854f);
                        bindAd(NativeAdPresenter.this, view, getFeedAd(NativeAdPresenter.this), interstitialListener);
                    } else {
                        // 没有对应样式的布局
                        interstitialListener.onError(2000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    getHint();
                    // A null or empty list is reported and sent as error 2000, and nothing has
                    // been added to the container.
                    reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    interstitialListener.onError(2000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static float getWeight(String label, float weight) {
                return 0.32442248F;
            }

            public static float getAlpha(long seed, float alpha, float scale) {
                return 0.18677175F;
            }

            public static String getLabel(boolean flag, double ratio, long seed, int code) {
                return "";
            }

            public static String getHint() {
                return "";
            }
        });
        logEvent(false, 7464636067773770738l);
    }


    /**
     * 加载Native模板渲染
     */
    private void loadExpressAd(ViewGroup container, InterstitialListener interstitialListener) {
        // The listener holds this presenter, the caller's callback and the container. Every later
        // template callback reaches them through it.
        adNative.loadNativeExpressAd(buildAdSlot(request, getSource().getAdId()), new NativeExpressLoadListener(this, interstitialListener, container));
    }

    /**
     * 按广告宽度调整View的宽高
     */
    private void resizeView(View view) {
        // The view must already have layout params, or this throws NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        logEvent(true, -3154953770021036283l);
        layoutParams.width = request.getAdWidth();
        // Height follows width at a ratio of 1.78. For example, an ad width of 1080 px gives
        // (int)(1080 / 1.78) = 606 px.
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 构建广告槽位参数
     */
    private AdSlot buildAdSlot(AdRequest request, String consumerAdId) {
        // Both render types use the ad id of the current source, and one ad is requested.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                // 广告位ID
                .setCodeId(consumerAdId)
                // 请求广告数量为1条
                .setAdCount(1);
        logEvent(true, 2273563632402314191l);
        // The 640 by 320 accepted image size and deep-link support apply to both render types.
        adSlotBuilder.setImageAcceptedSize(640, 320).setSupportDeepLink(true);
        logEvent(true, -5984710165908632111l);
        if (getSource().getRenderType() == 1) {
            // setExpressViewAcceptedSize 参数是dp
            int widthDp = ScreenUtils2.pxToDp(getActivity(), request.getAdWidth());
            applyRatio(0.40657794f);
            adSlotBuilder.setExpressViewAcceptedSize(widthDp, 0.0f);
        }
        logEvent(false, -1134656974599221108l);
        return adSlotBuilder.build();
    }

    /**
     * 注册事件交互
     */
    private void registerInteraction(View view, TTNativeAd ad, InterstitialListener interstitialListener) {
        // 可以被点击、也用于触发创意的view
        List<View> clickViewList = new ArrayList<>();
        applyRatio(0.82432234f);
        // The same list is passed as both the click views and the creative views, so the root view
        // serves as both.
        clickViewList.add(view);

        //注册信息流交互广告事件
        ad.registerViewForInteraction((ViewGroup) view, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is ignored and not forwarded.
                if (ad != null) {
                    getClickRatio(468412666);
                    reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                    interstitialListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                trackEvent(0.52303696f, "", -1059650346);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                trackEvent(0.07356119f, "", -2008657974);
                interstitialListener.onAdShow();
                // The show is counted after onAdShow with the source channel and 0, as on the
                // template path.
                recordCount(getSource().getChannel(), 0);
            }

            public static float getClickRatio(int code) {
                return 0.36693484F;
            }

            public static void trackEvent(float ratio, String label, int code) {}
        });

        // Interaction type 4 gets download handling on both render paths. Here the activity is
        // given to the ad for the download, and the template path attaches an AppDownloadListener.
        if (ad.getInteractionType() == 4) {
            setAdFlag(false);
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * 设置Express对象
     */
    public static TTNativeExpressAd setExpressAd(NativeAdPresenter presenter, TTNativeExpressAd expressAd) {
        // These static accessors let the listener classes in this package read and write the
        // private fields. The argument is returned unchanged.
        presenter.expressAd = expressAd;
        return expressAd;
    }

    /**
     * 设置信息流对象
     */
    public static TTFeedAd setFeedAd(NativeAdPresenter presenter, TTFeedAd feedAd) {
        // Overwrites any earlier feed ad.
        presenter.feedAd = feedAd;
        return feedAd;
    }

    /**
     * 获取Express对象
     */
    public static TTNativeExpressAd getExpressAd(NativeAdPresenter presenter) {
        return presenter.expressAd;
    }

    /**
     * 获取信息流对象
     */
    public static TTFeedAd getFeedAd(NativeAdPresenter presenter) {
        return presenter.feedAd;
    }

    public static LockedHandler getDelayedHandler(NativeAdPresenter presenter) {
        // This handler schedules DelayedRenderRunnable from ExpressInteractionListener when a
        // RenderConfig delay applies.
        return presenter.delayedHandler;
    }

    public static void bindAd(NativeAdPresenter presenter, View view, TTNativeAd ad, InterstitialListener interstitialListener) {
        // Delegates to the private registerInteraction.
        presenter.registerInteraction(view, ad, interstitialListener);
    }

    public static void resizeAdView(NativeAdPresenter presenter, View view) {
        // Static route to the private resizeView, with the same layout-params precondition.
        presenter.resizeView(view);
    }

    public static int getStatusCode() {
        return 2003846187;
    }

    public static double logEvent(boolean status, long code) {
        return 0.13889669710806885;
    }

    public static boolean applyRatio(float ratio) {
        return true;
    }

    public static void setAdFlag(boolean flag) {}
}
