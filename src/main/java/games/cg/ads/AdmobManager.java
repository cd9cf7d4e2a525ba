/*
 * Wraps the Google Mobile Ads SDK for one Activity as a lazily created singleton. init stores the
 * context and starts the SDK, and it must run first because every other method casts that context
 * to Activity. Each setter stores an ad unit id and loads at once: the bottom banner, the middle
 * banner and the native ad are added as overlay views on the activity content, while interstitial
 * and rewarded ads are held in fields until shown. Show and hide calls change view visibility on
 * the UI thread. SDK callbacks set public readiness flags, which the static facade reads, and
 * forward clicks to jsBridgeHandler.
 */
package games.cg.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.refreshinggames.solitaire.R;

public class AdmobManager {
	public AdView mAdView;
	public AdView mAdViewMid;
	public LinearLayout bannerLayout;
	public LinearLayout bannerLayoutMid;
	/**
	 * The singleton keeps the Activity context for the life of the process, so the lint warning
	 * about a static field holding it is suppressed.
	 */
	@SuppressLint("StaticFieldLeak")
	private static AdmobManager mInstace;
	public InterstitialAd mInterstitialAd;
	public RewardedAd mRewardedVideoAd;
	public NativeAdView nativeView;
	/**
	 * Set once by init, and cast to Activity by the view, show and thread helpers, so it must be
	 * an Activity.
	 */
	private Context mainActive;
	private String AD_BANNER_ID = "";
	private String AD_BANNER_MID_ID = "";
	private String AD_NATIVE_ID = "";
	private String AD_PAGE_ID = "";
	private String AD_VIDEO_ID = "";
	/**
	 * Later init calls are ignored, so the first context passed stays in use.
	 */
	private boolean mInit = false;
	/**
	 * Set true by the banner listener's onAdLoaded and never reset here; showBannerAd retries a
	 * load while it is false.
	 */
	public boolean isBannerReady = false;
	public boolean isMidBannerReady = false;
	/**
	 * Cleared when an interstitial is dismissed, and set again only when a new one loads.
	 */
	public boolean isPageAdLoaded = false;
	public boolean isVideoClose = false;
	public boolean isVideoRewarded = false;
	/**
	 * True from a successful rewarded load until showRewardedVideo clears it, just before it shows
	 * the ad.
	 */
	public boolean isVideoRewardedReady = false;
	/**
	 * Used as FrameLayout topMargin, so it is in pixels.
	 */
	private int bannerMidTopMargin = 0;
	public IJsBridgeHandler jsBridgeHandler;

	public static AdmobManager getInstance() {
		if (mInstace == null) {
			mInstace = new AdmobManager();
		}

		return mInstace;
	}

	/**
	 * Builds a full-screen vertical layout whose single child is pushed down by a top margin of
	 * screen height minus 50dp, so the banner sits at the bottom. For example, with density 3.0
	 * and a 2400px screen, 50*3+0.5=150.5 truncates to 150, giving a margin of 2250. Each call
	 * adds another overlay, so it should run once.
	 */
	private void loadBannerAd() {
		bannerLayout = new LinearLayout(mainActive);
		bannerLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout layout = new LinearLayout(mainActive);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Adding 0.5f before the int cast rounds the dp-to-pixel value to the nearest pixel
		// instead of truncating it.
		layoutParams.topMargin = windowHeight() - (int) (50 * mainActive.getResources().getDisplayMetrics().density
						+ 0.5f);
		bannerLayout.addView(layout, layoutParams);

		// set Ads params

		mAdView = new AdView(mainActive);
        mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(AD_BANNER_ID);
		mAdView.setBackgroundColor(Color.parseColor("#000000"));

		AdRequest.Builder adsRequest = new AdRequest.Builder();

        layout.addView(mAdView);
        // Clicks go to the bridge handler if one is set, and a successful load marks the banner
        // ready.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                if (jsBridgeHandler != null) {
                    jsBridgeHandler.clickAds();
                }
            }

            @Override
            public void onAdClosed() {
            }

            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                isBannerReady = true;
            }

            @Override
            public void onAdOpened() {
            }
        });

		mAdView.loadAd(adsRequest.build());

		((Activity) mainActive).addContentView(bannerLayout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// The overlay starts hidden, and only showBannerAd makes it visible.
		bannerLayout.setVisibility(LinearLayout.INVISIBLE);
	}

	/**
	 * Builds the middle banner overlay, anchored at the top of the content and offset by
	 * bannerMidTopMargin pixels.
	 */
	private void loadBannerMidAd() {
		bannerLayoutMid = new LinearLayout(mainActive);
		bannerLayoutMid.setOrientation(LinearLayout.VERTICAL);

		mAdViewMid = new AdView(mainActive);

        // Full screen width and 250dp high.
        mAdViewMid.setAdSize(new AdSize(AdSize.FULL_WIDTH, 250));
        mAdViewMid.setAdUnitId(AD_BANNER_MID_ID);
		AdRequest.Builder adsRequest = new AdRequest.Builder();

        bannerLayoutMid.addView(mAdViewMid);
        mAdViewMid.loadAd(adsRequest.build());
        mAdViewMid.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                if (jsBridgeHandler != null) {
                    jsBridgeHandler.clickAds();
                }
            }

            @Override
            public void onAdClosed() {
            }

            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                isMidBannerReady = true;
            }

            @Override
            public void onAdOpened() {
            }
        });

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.TOP;
		layoutParams.topMargin = bannerMidTopMargin;
		((Activity) mainActive).addContentView(bannerLayoutMid, layoutParams);
		// The overlay stays hidden until showMidBannerAd is called.
		bannerLayoutMid.setVisibility(LinearLayout.INVISIBLE);
	}

	private LinearLayout nativeLayout;

	private void loadNative() {
		// With an empty id nothing is built and nativeView stays null, so showNativeAd and
		// hideNativeAd do nothing.
		if (!AD_NATIVE_ID.isEmpty()) {
			nativeLayout = new LinearLayout(mainActive);
			nativeLayout.setOrientation(LinearLayout.VERTICAL);

			// The inflated layout's root must be a NativeAdView or this cast throws.
			nativeView = (NativeAdView) ((Activity) mainActive).getLayoutInflater()
					.inflate(R.layout.ad_unified, null);
			nativeLayout.addView(nativeView);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Places the native view 350dp above the bottom of the real screen height, using the
			// same rounding as the banner.
			layoutParams.topMargin = windowHeight() - (int) (350 * mainActive.getResources()
							.getDisplayMetrics().density + 0.5f);

			((Activity) mainActive).addContentView(nativeLayout, layoutParams);

			// Each loaded ad is bound into nativeView. A load failure is ignored, which leaves the
			// inflated layout empty.
			AdLoader adLoader = new AdLoader.Builder(mainActive, AD_NATIVE_ID)
					.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
						@Override
						public void onNativeAdLoaded(NativeAd nativeAd) {
							displayUnifiedNativeAd(nativeView, nativeAd);
						}
					}).withAdListener(new AdListener() {
						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
						}
					}).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
			adLoader.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * getRealMetrics reports the full display including system bars, so overlay margins are
	 * measured from the physical bottom edge.
	 */
	private int windowHeight() {
		WindowManager wm = ((Activity) mainActive).getWindowManager();
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getRealMetrics(metrics);
		return metrics.heightPixels;
	}

	/**
	 * Returns the flag as it is now. When it is false and load is true, a load is posted to the UI
	 * thread, so the value returned does not reflect that load.
	 */
	public boolean checkRewardedVideoReady(boolean load) {
		if (!isVideoRewardedReady && load) {
			((Activity) mainActive).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadRewardedVideoAd();
				}
			});
		}

		return isVideoRewardedReady;
	}

	/**
	 * Registers the subviews from the layout by id, then fills the headline, media, body and icon.
	 * A missing body becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and
	 * frees it. The price, store and advertiser views are registered but not filled. The ad is
	 * attached last, to nativeView, after its assets are in place.
	 */
	public void displayUnifiedNativeAd(NativeAdView adView, NativeAd nativeAd) {
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		nativeView.setNativeAd(nativeAd);
	}

	/**
	 * bannerLayout is created by setBannerAd, so that must have run first. The change is posted to
	 * the UI thread because views may only be changed there.
	 */
	public void hideBannerAd() {
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bannerLayout.setVisibility(LinearLayout.INVISIBLE);
			}
		});
	}

	/**
	 * Requires setBannerMidAd to have run, because bannerLayoutMid is created there.
	 */
	public void hideMidBannerAd() {
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bannerLayoutMid.setVisibility(LinearLayout.INVISIBLE);
			}
		});
	}

	public void hideNativeAd() {
		if (nativeView != null) {
			((Activity) mainActive).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					nativeView.setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	/**
	 * The SDK initialization callback is empty, so ad loads do not wait for it to finish.
	 */
	public void init(Context context) {
		if (!mInit) {
			mInit = true;
			mainActive = context;
			MobileAds.initialize(mainActive, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
			});
		}
	}

	/**
	 * On success it stores the ad and sets isPageAdLoaded. A failure clears mInterstitialAd but
	 * leaves isPageAdLoaded unchanged.
	 */
	public void loadPageAd() {
		AdRequest adrequest = new AdRequest.Builder().build();
		InterstitialAd.load(mainActive, AD_PAGE_ID, adrequest,  new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				mInterstitialAd = interstitialAd;
				isPageAdLoaded = true;
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				mInterstitialAd = null;
			}
		});
	}

	/**
	 * Loads only while no rewarded ad is held. The dismissal callback nulls the field first, so
	 * its reload gets through. After a failure the field stays null and the ready flag stays
	 * false.
	 */
	public void loadRewardedVideoAd() {
		if (mRewardedVideoAd == null) {
			RewardedAd.load(mainActive, AD_VIDEO_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
					super.onAdFailedToLoad(loadAdError);
				}

				@Override
				public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
					mRewardedVideoAd = rewardedAd;
					isVideoRewardedReady = true;
					super.onAdLoaded(rewardedAd);
				}
			});
		}
	}

	/**
	 * Forwards the Activity lifecycle to whichever banner views exist, skipping any that were
	 * never created.
	 */
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		if (mAdViewMid != null) {
			mAdViewMid.destroy();
		}
	}

	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		if (mAdViewMid != null) {
			mAdViewMid.pause();
		}
	}

	public void onResume() {
		if (mAdView != null) {
			mAdView.resume();
		}
		if (mAdViewMid != null) {
			mAdViewMid.resume();
		}
	}

	/**
	 * Requests a fresh banner without changing visibility, and does nothing before setBannerAd.
	 */
	public void reloadBannerAd() {
		if (mAdView != null) {
			mAdView.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Stores the id, then builds and loads the bottom banner right away.
	 */
	public void setBannerAd(String id) {
		AD_BANNER_ID = id;
		loadBannerAd();
	}

	/**
	 * The margin must be stored before loadBannerMidAd, which reads it into the layout params.
	 */
	public void setBannerMidAd(String id, int topMargin) {
		AD_BANNER_MID_ID = id;
		bannerMidTopMargin = topMargin;
		loadBannerMidAd();
	}

	public void setInterstitialAd(String id) {
		AD_PAGE_ID = id;
		loadPageAd();
	}

	/**
	 * Null or empty ids are ignored, so no native view is created for them.
	 */
	public void setNativeAd(String id) {
		if (id != null && !id.isEmpty()) {
			AD_NATIVE_ID = id;
			loadNative();
		}
	}

	public void setVideoAd(String id) {
		AD_VIDEO_ID = id;
		loadRewardedVideoAd();
	}

	/**
	 * Shows the overlay at once and, if no banner has loaded yet, requests one so it appears when
	 * ready.
	 */
	public void showBannerAd() {
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bannerLayout.setVisibility(LinearLayout.VISIBLE);
				if (!isBannerReady) {
					mAdView.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

	public void showMidBannerAd() {
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bannerLayoutMid.setVisibility(LinearLayout.VISIBLE);
				if (!isMidBannerReady) {
					mAdViewMid.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

	public void showNativeAd() {
		if (nativeView != null) {
			((Activity) mainActive).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					nativeView.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * With an ad in hand, this attaches callbacks and shows it; on dismissal the flag is cleared
	 * and new loads are requested. Without an ad, it only requests a load, so a later call can
	 * show one.
	 */
	public void showPageAd() {
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInterstitialAd != null) {
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdClicked() {
							super.onAdClicked();
							if (jsBridgeHandler != null) {
								jsBridgeHandler.clickAds();
							}
						}

						@Override
						public void onAdDismissedFullScreenContent() {
							super.onAdDismissedFullScreenContent();
							isPageAdLoaded = false;
							loadPageAd();
							loadPageAd();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
							super.onAdFailedToShowFullScreenContent(adError);
						}

						@Override
						public void onAdImpression() {
							super.onAdImpression();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							super.onAdShowedFullScreenContent();
						}
					});
					mInterstitialAd.show((Activity) mainActive);
				} else {
					loadPageAd();
				}
			}
		});
	}

	/**
	 * The three flags are reset on the calling thread before the UI work runs, so a readiness
	 * check reads false straight away. The reward callback sets isVideoRewarded. On dismissal, the
	 * bridge's rewardedVideoClosed is called only if a reward was earned; then isVideoClose is
	 * set, the ad is dropped and a new one is loaded.
	 */
	public void showRewardedVideo() {
		isVideoRewarded = false;
		isVideoClose = false;
		isVideoRewardedReady = false;
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mRewardedVideoAd != null) {
					mRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdClicked() {
							super.onAdClicked();
							if (jsBridgeHandler != null) {
								jsBridgeHandler.clickAds();
							}
						}

						@Override
						public void onAdDismissedFullScreenContent() {
							super.onAdDismissedFullScreenContent();
							if (isVideoRewarded) {
								if (jsBridgeHandler != null) {
									jsBridgeHandler.rewardedVideoClosed();
								}
							}
							isVideoClose = true;
							mRewardedVideoAd = null;
							loadRewardedVideoAd();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
							super.onAdFailedToShowFullScreenContent(adError);
						}

						@Override
						public void onAdImpression() {
							super.onAdImpression();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							super.onAdShowedFullScreenContent();
						}
					});
					mRewardedVideoAd.show((Activity) mainActive, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
							isVideoRewarded = true;
						}
					});

				} else {
					loadRewardedVideoAd();
				}
			}
		});
	}

	/**
	 * Posts an empty task to the UI thread and has no visible effect.
	 */
	public void showStartupPage() {
		((Activity) mainActive).runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public boolean checkBannerAd() {
		return isBannerReady;
	}

	public boolean checkPageAd() {
		return isPageAdLoaded;
	}

    /**
     * The same handler gets clicks from every ad format as well as the rewarded close callback.
     */
    public void setRewardedVideoHandler(IJsBridgeHandler handler) {
        jsBridgeHandler = handler;
    }
}
