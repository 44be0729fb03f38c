/*
 * Receives the ad SDK's init result; success and failure are both ignored.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitCallback implements TTAdSdk.InitCallback {

    @Override
    public void success() {
    }

    @Override
    public void fail(int code, String msg) {
    }
}
