// Stand-in for the ad SDK's banner ad: the app only creates it, and it shows nothing.
package com.airpush.bundlenew;

public class BannerActivity {
}
