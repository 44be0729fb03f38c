package com.device.utils.common;

/**
 * The one home of the app's utility calls (also reached as lib.common.helper.AppUtils and the
 * obfuscated c.d.b.b.a and c.p.a.m.e.d of the decompiled code).
 */
public final class AppUtils {
    private AppUtils() {
    }
}
