// Stand-in for the ad SDK's smart-wall ad: it shows no ad and logs that one was asked for.
package com.airpush.bundlenew;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class BundleSmartwallActivity {
    public void callBundleInApp(BA ba) {
        Log.i("B4A", "ad stand-in: in-app ad asked for, none shown");
    }
}
