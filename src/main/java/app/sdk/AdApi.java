/*
 * Declares the ad plugin contract. An implementation is set up with a Context, an app id and
 * InitParams. It then loads each ad format from an ActivityConfig and reports through a request
 * callback chosen for that format. Finally, it shows ads on an Activity with a label,
 * RewardDialogInfo and AdShowParams.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.reward.ActivityConfig;
import app.reward.RewardDialogInfo;

import app.ad.AdShowParams;
import app.ad.AdCallbacks.BannerAdRequest;
import app.ad.AdCallbacks.ExpressAdRequest;
import app.ad.AdCallbacks.InitParams;
import app.ad.AdCallbacks.NativeAdRequest;
import app.ad.AdCallbacks.SplashAdRequest;
import app.ad.AdCallbacks.VideoAdRequest;

public interface AdApi extends Plugin {

  void initAd(android.content.Context context, String appId, InitParams initParams);

  void loadExpress(ActivityConfig config, ExpressAdRequest callback);

  /**
   * Feed, reward and interstitial loads report through SplashAdRequest, the same callback type
   * that splash loads and preloads use.
   */
  void loadFeed(ActivityConfig config, SplashAdRequest callback);

  void preloadSplashAd(ActivityConfig config,
      SplashAdRequest callback);

  @Override
  String getName();

  void loadNative(ActivityConfig config, NativeAdRequest callback);

  void loadBanner(ActivityConfig config, BannerAdRequest callback);

  /**
   * Draw ads share the BannerAdRequest callback type with banners, so one callback implementation
   * can serve both.
   */
  void loadDrawAd(ActivityConfig config, BannerAdRequest callback);

  void reportView(View adView);

  void loadRewardAd(ActivityConfig config,
      SplashAdRequest callback);

  void loadInterstitial(ActivityConfig config,
      SplashAdRequest callback);

  /**
   * Plain video and reward-video loads both report through VideoAdRequest, while loadRewardAd uses
   * SplashAdRequest.
   */
  void loadVideo(ActivityConfig config,
      VideoAdRequest callback);

  void showAd(Activity activity, String label, RewardDialogInfo info,
      AdShowParams showParams);

  void loadRewardVideo(ActivityConfig config,
      VideoAdRequest callback);

  void loadSplash(ActivityConfig config, SplashAdRequest callback);

  void setCallback(ActivityConfig config);
}
