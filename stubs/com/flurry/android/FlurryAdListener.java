/*
 * Stand-in for the Flurry SDK's FlurryAdListener: the ad events that the SDK tells.
 */
package com.flurry.android;

public interface FlurryAdListener {
    boolean shouldDisplayAd(String adSpaceName, FlurryAdType adType);

    void onAdClosed(String adSpaceName);

    void onApplicationExit(String adSpaceName);

    void onRendered(String adSpaceName);

    void onRenderFailed(String adSpaceName);

    void spaceDidReceiveAd(String adSpaceName);

    void spaceDidFailToReceiveAd(String adSpaceName);

    void onAdClicked(String adSpaceName);

    void onAdOpened(String adSpaceName);

    void onVideoCompleted(String adSpace);
}
