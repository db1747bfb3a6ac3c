/*
 * Stand-in for the Flurry SDK's FlurryAdType: the kind of ad that FlurryAdListener.shouldDisplayAd is asked about.
 */
package com.flurry.android;

public enum FlurryAdType {
}
