package com.bramerel.editor.picsart.photocut.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.bramerel.editor.picsart.photocut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void loadsTheNamedAssetAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                .putExtra("fileName", "terms.html");
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.wb_content);
        // The URL is the asset path with "terms.html" appended.
        assertEquals("file:///android_asset/terms.html", shadowOf(web).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.lv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAFileName() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The intent has no fileName extra, so the activity is finishing once setup returns.
        assertTrue(activity.isFinishing());
    }
}
