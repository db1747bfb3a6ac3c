/*
 * Stand-in for the AdColony SDK's AdColonyAd: the ad that listeners are told about.
 */
package com.jirbo.adcolony;

public class AdColonyAd {
}
