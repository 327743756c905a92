package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's configuration (an ad service is not rebuilt): handed to onSdkInitialized. */
public class AppLovinSdkConfiguration {
}
