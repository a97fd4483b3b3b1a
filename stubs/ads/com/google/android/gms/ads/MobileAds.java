// Stand-in for the ads service's MobileAds (play-services-ads is not served): calls no service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
