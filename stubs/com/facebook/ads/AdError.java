// Stand-in for the ad service's SDK: why an ad did not load.
package com.facebook.ads;

public class AdError {
}
