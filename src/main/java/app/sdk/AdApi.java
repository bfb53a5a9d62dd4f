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

/**
 * Ad plugin fetched via ServiceLocator.getAdApi; each load method takes the shared ActivityConfig
 * plus a request type for its ad format.
 */
public interface AdApi extends Plugin {

  void initAd(android.content.Context context, String selectedDate, InitParams initParams);

  void loadExpress(ActivityConfig adConfigurationTransferModel, ExpressAdRequest bigConfigFesta1);

  /**
   * loadFeed, preloadSplashAd, loadRewardAd, loadInterstitial and loadSplash all take the same
   * SplashAdRequest type.
   */
  void loadFeed(ActivityConfig adConfigurationTransferModel, SplashAdRequest bigSplashConfigFesta1);

  void preloadSplashAd(ActivityConfig adConfigurationTransferModel,
      SplashAdRequest bigSplashConfigFesta1);

  @Override
  String getName();

  void loadNative(ActivityConfig adConfigurationTransferModel, NativeAdRequest bigConfigFesta1);

  void loadBanner(ActivityConfig adConfigurationTransferModel, BannerAdRequest bigConfigFesta1);

  /**
   * loadDrawAd takes a BannerAdRequest, the same request type as loadBanner.
   */
  void loadDrawAd(ActivityConfig adConfigurationTransferModel, BannerAdRequest bigConfigFesta1);

  void reportView(View adView);

  void loadRewardAd(ActivityConfig adConfigurationTransferModel,
      SplashAdRequest bigSplashConfigFesta1);

  void loadInterstitial(ActivityConfig adConfigurationTransferModel,
      SplashAdRequest bigSplashConfigFesta1);

  /**
   * Both video loads take a VideoAdRequest.
   */
  void loadVideo(ActivityConfig adConfigurationTransferModel,
      VideoAdRequest bigAdConfigFesta1);

  void showAd(Activity activity, String label, RewardDialogInfo dialogFesta1,
      AdShowParams bigShowConfig);

  void loadRewardVideo(ActivityConfig adConfigurationTransferModel,
      VideoAdRequest bigAdConfigFesta1);

  void loadSplash(ActivityConfig adConfigurationTransferModel, SplashAdRequest bigAdConfigFesta5);

  void setCallback(ActivityConfig adConfigurationTransferModel);
}
