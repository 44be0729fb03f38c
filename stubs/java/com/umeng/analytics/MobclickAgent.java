package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng analytics agent (not served here): it sends nothing and keeps what it is
 * given, in order, as "event id=value" and "error Throwable" lines.
 */
public class MobclickAgent {
    public static final List<String> recorded = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId, String value) {
        recorded.add(eventId + "=" + value);
    }

    public static synchronized void reportError(Context context, Throwable error) {
        recorded.add("error " + error);
    }
}
