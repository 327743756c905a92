package com.applovin.mediation;

/** Stand-in for an AppLovin MAX ad (an ad service is not rebuilt): the placeholder ad that the listener is told of. */
public class MaxAd {
}
