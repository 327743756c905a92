package com.applovin.mediation;

/** Stand-in for an AppLovin MAX error (an ad service is not rebuilt): why a load or display failed. */
public class MaxError {
}
