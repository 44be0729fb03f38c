/*
 * Stand-in for the Matisse photo picker library (not served here): the entry the app calls.
 * Matisse.from(activity).choose(...)...forResult(code) opens MatisseActivity, which returns the
 * chosen pictures as Uris and file paths.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public final WeakReference<Activity> activity;
    public final WeakReference<Fragment> fragment;

    public Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.fragment = null;
    }

    public Matisse(Fragment fragment) {
        this.activity = new WeakReference<>(fragment.getActivity());
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The picker's result then comes back to the fragment. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    /** The chosen pictures' Uris from the picker's result. */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }

    /** The chosen pictures' file paths from the picker's result. */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Fragment getFragment() {
        return fragment != null ? fragment.get() : null;
    }
}
