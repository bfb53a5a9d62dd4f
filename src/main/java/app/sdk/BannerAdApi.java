/*
 * Declares a banner plugin that reports its state, readiness, loading flag and ratio, holds a
 * BannerCallback listener and a BannerConfig, and binds itself to androidx lifecycle owners.
 */
package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.banner.BannerCallback;
import app.banner.BannerConfig;

public interface BannerAdApi extends Plugin {

  int getState();

  boolean isReady();

  double getRatio();

  boolean isLoading();

  void setListener(BannerCallback listener);

  void observeLifecycle(LifecycleOwner owner);

  BannerCallback getListener();

  BannerConfig getConfig();

  @Override
  String getName();

  /**
   * Registers an androidx Observer of BannerCallback values, scoped to the given LifecycleOwner.
   */
  void observe(LifecycleOwner owner, Observer<? super BannerCallback> observer);

  void report(String report, String preference, String records);
}
