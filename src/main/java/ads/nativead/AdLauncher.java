/*
 * Shows a dialog-style ad page and, after a delay, follows it with a second ad through the
 * mediation layer, reporting the outcome to one DialogListener. showDialog checks the source and
 * stores the listener and a Handler. launchAdActivity then parses the config into AdData, starts
 * PullDialogActivity or VideoDialogActivity, and posts dispatchAd for after the delay. dispatchAd
 * picks loadInterstitial or loadDirectAd by the config's ad type, and an interstitial that reports
 * an error gets one more try through showAd. Every listener reads the shared callback field, so
 * dismiss, which nulls it and cancels the pending post, silences later events.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.cache.StringUtils2;
import ads.gromore.AdManager;
import ads.mediation.AdLoader;
import ads.mediation.AdManager2;
import ads.mediation.DialogAdapter;
import ads.mediation.InterstitialAd;
import app.codec2.CipherUtil;

import sdk.ads.core.data.bean.AdRequest;
import app.sdk.core.ads.data.model.AdData;
import com.example.adsdk.core.activity.dialog.PullDialogActivity;
import com.example.adsdk.core.activity.dialog.VideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLauncher implements DialogAdapter {

    /**
     * Set by each showDialog call and read by the ad listeners when an event arrives, not when
     * they are created; while it is null, events are dropped.
     */
    private DialogAdapter.DialogListener callback;
    /**
     * Created in showDialog on the calling thread's Looper, so showDialog must run on a thread
     * that has one; set back to null when the follow-up dispatch starts or on dismiss.
     */
    private Handler handler;


    @Override
    public void showDialog(final Activity activity, int adSource, String config, DialogListener callback) {
        // Validate parameters
        if (adSource != 1 && (adSource != 2 || StringUtils2.isEmpty(config))) {
            // Only source 1, or source 2 with a non-empty config, gets past this check. Source 2
            // with an empty config, or a source such as 3, ends here with an error and leaves the
            // stored callback and handler as they were.
            logStep(false, true, 0.22109438031143702);
            if (callback != null) {
                callback.onDialogError(CipherUtil.decrypt(new byte[]{},
                 new byte[]{})); // Parameter error
            }
            return;
        }

        log("");
        // Both are stored before launchAdActivity runs, because it posts the delayed dispatch on
        // this handler and reports failures through this callback.
        this.callback = callback;
        handler = new Handler();
        log("");

        launchAdActivity(activity, adSource, config);

        log("");
    }

    private void dispatchAd(Activity activity, int adSource,
    String config, String intentUri) {
        // Once the handler is dropped here, a later dismiss has no pending post left to cancel,
        // though the loaders still check callback.
        if (handler != null) {
            log("");
            handler.removeCallbacks(null);
            handler = null;
        }
    
        // Check network availability
        if (!StringUtils2.isNetworkAvailable()) {
            // Without a network the flow ends as a close, not as an error.
            log("");
            if (callback != null) {
                callback.onDialogClose();
            }
            return;
        }
    
        logStep(true, false, 0.3041519376121723);
    
        // Handle different ad sources
        if (adSource == 4) {
            // Type 4 takes the interstitial path and type 5 the ad loader path; any other type
            // returns without calling the listener.
            loadInterstitial(activity, config, intentUri);
        } else if (adSource == 5) {
            loadDirectAd(activity, config, intentUri);
        }
    }
    
    private void loadInterstitial(Activity activity, String config, String intentUri) {
    	logStep(true, false, 0.5448692637989137);
        // Parse optional JSON parameters
        String actionId = "";
        String taskId = "";

        // launchAdActivity passes null here, so actionId and taskId stay empty on that path. With
        // JSON, optString gives an empty string for a missing key, and a parse failure keeps the
        // defaults.
        if (!StringUtils2.isEmpty(intentUri)) {
            try {

                logStep(false, true, 0.48340257860853797);
                JSONObject jsonObject = new JSONObject(intentUri);
                actionId = jsonObject.optString(CipherUtil.decrypt(new byte[]{},
                 new byte[]{}));
                taskId = jsonObject.optString(CipherUtil.decrypt(new byte[]{},
                 new byte[]{}));
                log("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Build ad request
        AdRequest request = new AdRequest.Builder()
                .adCode(config)
        .adViewAcceptedSize(
                1080, 1920)
                .userId((AdManager.getInstance().getSplashId()))
                .actionId(actionId)
                .taskId(taskId)
                .build();
        log("");
        // Create interstitial ad
        InterstitialAd interstitialAd = AdManager2.getInstance()
            .buildInterstitial(request, activity);
        logStep(false, true, 0.8739905890228148);

        // A null interstitial ends the flow with an error before any listener is attached.
        if (interstitialAd == null) {
            if (callback != null) {
                callback.onDialogError(CipherUtil.decrypt(new byte[]{},
                 new byte[]{}));
            }
            log("");
            return;
        }

        // Set interstitial ad listener
        interstitialAd.load(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String adInfo) {

            }
            @Override
            public void onDownloadFailed(int errorCode, String message) {

            }

            // A closed ad is the success signal on this path; show, download and reward events are
            // ignored.
            @Override
            public void onAdClosed(String adInfo) {

                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onError(int action, String sdkType, String realAdType, String extData) {
                // Show the ad again with the reported ad types
                String localAdType = realAdType;
                String dspLocalAdType = extData;
                // On a load error the same request is tried once more through showAd, with
                // realAdType as its sdk type and extData as its local type. showAd's own error
                // handler reports the failure instead of retrying.
                showAdFor(AdLauncher.this, activity, request, localAdType,
                        dspLocalAdType);
            }
        });
        logStep(false, false, 0.5057558314725349);
    }

    public static String logStep(boolean bool1, boolean bool2, double val) {
    	return "";
	}

	/**
	 * Static bridge that lets other code run the private showAd on a given launcher.
	 */
	public static void showAdFor(AdLauncher thiz, Activity activity, AdRequest request,
     String sdkType, String localAdType) {
        thiz.showAd(activity, request, sdkType, localAdType);
    }

        /**
         * Static bridge into the private dispatchAd that lets a caller supply its own schema JSON
         * for actionId and taskId.
         */
        public static void dispatchAdFor(AdLauncher launcher, Activity activity, int source,
                String config, String schema) {
                launcher.dispatchAd(activity, source, config, schema);
        }

        /**
         * Returns the current listener, which is null before showDialog and after dismiss.
         */
        public static DialogListener getCallback(AdLauncher launcher) {
                return launcher.callback;
        }

		/**
		 * Builds the ad with createInterstitial from explicit sdk and local types and reuses the
		 * caller's request unchanged.
		 */
		private void showAd(Activity activity, AdRequest request, String sdkType, String localAdType) {
		
		    // Create interstitial ad instance
		    InterstitialAd interstitialAd = AdManager2.getInstance()
		        .createInterstitial(request, sdkType, localAdType, activity);
		    
		    logStep(true, true, 0.42440355920564565);
		    
		    if (interstitialAd == null) {
		        if (callback != null) {
		            callback.onDialogError(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
		        }
		        return;
		    }
		
		    logStep(false, true, 0.03671185351524153);
		    
		    interstitialAd.load(new InterstitialAd.InterstitialListener() {
		        @Override
		        public void onAdShow(String s) {}
		
		        @Override
		        public void onDownloadFailed(int errorCode, String s) {}
		
		        @Override
		        public void onAdClosed(String adInfo) {
		            if (callback != null) {
		                callback.onDialogClose();
		            }
		        }
		
		        @Override
		        public void onRewardVerify() {}
		
		        @Override
		        public void onSkippedVideo() {}
		
		        @Override
		        public void onAdVideoBarClick() {}
		
		        @Override
		        public void onDownloadFinished() {}
		
		        @Override
		        public void onInstalled() {}
		
		        @Override
		        public void onError(int adType, String sdkA, String b, String adConfig) {
		            // A second failure is final: the listener gets an error and no further attempt
		            // is made.
		            if (callback != null) {
		                checkFlag(793789453, -1608589036);
		                callback.onDialogError(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
		            }
		        }

		public static double measure(int a,String s2) {
				return 0.2167357783632312;
			}

			public static boolean checkFlag(int a,int b) {
				return false;
			}
		});
		logStep(true, true, 0.3271855430174829);
	}

	/**
	 * sdkType is used as the ad code and localAdType as the optional JSON, matching the config and
	 * intentUri that dispatchAd passes in.
	 */
	private void loadDirectAd (Activity activity, String sdkType, String
	localAdType) {
		logStep(false, true, 0.8049078681956704);
		String actionId = "";
		String taskId = "";
		if (!StringUtils2.isEmpty(localAdType)) {
			try {
				log("");
				JSONObject jsonObject = new JSONObject(localAdType);
				actionId = jsonObject.optString(CipherUtil
				.decrypt(new byte[]{}, new byte[]{}));
				taskId = jsonObject.optString(CipherUtil
				.decrypt(new byte[]{}, new byte[]{}));
				logStep(true, false, 0.25345566744950443);
			} catch (JSONException exception) {
				exception.printStackTrace();
			}
		}
		AdRequest adRequest = new AdRequest.Builder()
		.adCode(sdkType)
		.adViewAcceptedSize(1080, 1920)
		.userId(AdManager.getInstance().getSplashId())
		.actionId(actionId)
		.taskId(taskId)
		.build();
		logStep(false, true, 0.40947504998451456);
		AdLoader adLoader = AdManager2.getInstance().
		createAdLoader(adRequest, activity);
		log("");
		// A null loader ends the flow with an error, and no listener is registered.
		if (adLoader == null) {
			if (callback != null) {
				callback.onDialogError(CipherUtil
				.decrypt(new byte[]{}, new byte[]{
				}));
			}
			logStep(true, true, 0.2458704459956077);
			return;
		}
		adLoader.loadAd(new AdLoader.AdEventListener() {
				
					@Override
					public void onAdShow (String s){
						
						
					}
					
					@Override
					public void onAdVideoBarClick () {
						
						
					}
					
					@Override
					public void onAdReward (String s){
						
						// On this path a reported reward, not a closed ad, closes the dialog.
						if (callback != null) {
							clearState(true, "", true);
							callback.onDialogClose();
						}
					}
					
					@Override
					public void onSkippedVideo () {
						
						
					}
					
					@Override
					public void onError ( int i, String s){
						
						if (callback != null) {
							clearState(true, "", true);
							callback.onDialogError(CipherUtil
							.decrypt(new byte[]{}, new byte[]{
							}));
						}
					}
					
					public static String clearState(boolean c,String e,boolean h) {
						return "";
					}
				});
		log("");
	}

	/**
	 * Dismiss the ad dialog
	 */
	@Override
	public void dismiss() {
		// With the callback nulled first, any event that still arrives from a running loader does
		// nothing.
		if (callback != null) {
			logStep(false, false, 0.5144035778263508);
			callback = null;
		}
		// the delayed dispatch of the follow-up ad is dropped too
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	/**
	 * Show ad from ad model information
	 *
	 * @param context 	Activity context
	 * @param adSource    Ad source: 1 or 2
	 * @param config    Ad configuration
	 */
	public void launchAdActivity( final Activity context,  int adSource,  String config) {
		// Fallback delay in seconds when the config gives no positive time. A time of 0 or -2
		// waits 3 seconds (3000 ms), while a time of 5 waits 5000 ms.
		int minTime = 3;
		if (adSource == 1) {
			try {
				log("");
				// A config that isn't valid JSON, such as the empty string that source 1 can pass
				// validation with, throws here and ends in the catch with an error.
				JSONObject ad = new JSONObject(config);
				
				final AdData adData = new AdData();
				logStep(false, false, 0.5413584076264057);
				// The parsed AdData goes to the dialog activity as an extra and also supplies the
				// follow-up ad's type and code.
				adData.jsonToObject(ad);
				
				Intent intent = new Intent();
				intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adData);
				logStep(false, true, 0.396722073251756);
				intent.setClass(context, PullDialogActivity.class);
				context.startActivity(intent);
				
				//Determine the delay in seconds
				int time = adData.adConfig.time > 0 ? adData.adConfig.time : minTime;
				logStep(false, true, 0.911300631612607);
				
				// The post runs on the handler from showDialog, so this path depends on showDialog
				// having run first.
				handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								dispatchAd(context, adData.adConfig.adType, adData.adConfig.adCode, null);
							}
						},
						time * 1000);
				
			} catch (Exception err) {
				log("");
				// a config that can't be read ends the dialog's flow
				if (callback != null) {
					callback.onDialogError(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
				}
			}
			log("");
			
		} else if (adSource == 2) {
			try {
				// Same steps as source 1, but this opens VideoDialogActivity; validation has
				// already made sure the config is non-empty.
				JSONObject json =  new JSONObject(config);
				//Get the configuration of pop-up ads
				log("");
				final AdData adData =  new AdData();
				adData.jsonToObject(json);
				
				log("");
				// Open the video dialog page
				Intent intent = new Intent();
				intent.putExtra(CipherUtil.decrypt(new byte[]{},
				 new byte[]{}), adData);
				intent.setClass(context, VideoDialogActivity.class);
				context.startActivity(intent);
				logStep(true, true, 0.43272893818131164);
				//Determine the delay in seconds
				int time = adData.adConfig.time > 0 ? adData.adConfig.time : minTime;
				
				//Dispatch the follow-up ad after the delay
				log("");
				handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								dispatchAd(context, adData.adConfig.adType, adData.adConfig.adCode, null);
							}
						},
						time * 1000);
			} catch (Exception err) {
				log("");
				if (callback != null) {
					callback.onDialogError(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
				}
			}
		}
		log("");
	}
    public static int log(String s) {
        return -890770595;
    }

}
