/*
 * Stand-in for the Flurry SDK's FlurryAdSize.
 */
package com.flurry.android;

public enum FlurryAdSize {
    FULLSCREEN
}
