package com.kr.diseases.customs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class Utils {

    /** The diseases site that search and list addresses are built on. */
    public static String site = "https://www.webteb.com";

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void makeToast(int text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The page at url, read as UTF-8, from the start marker up to the end marker. */
    public static String getData(String url, String start, String end) throws IOException {
        String text;
        try (InputStream in = new URL(url).openStream()) {
            text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        int from = text.indexOf(start);
        return text.substring(from, text.indexOf(end, from));
    }
}
