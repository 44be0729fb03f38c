/*
 * Shows the chosen images as a vertical list of preview rows and lets the user add one more image
 * at a time through the Matisse picker. On confirm, it renders every row into one tall bitmap,
 * saves it under saveName and shares it. The paths list read from the intent is the single source
 * for the rows. Each pick appends to it and rebuilds the adapter contents from it. The picker is
 * set up through the shared SelectionSpec before each launch, and its result comes back under
 * request code 1.
 */
package com.ui.lines1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.file.FileUtils;
import app.logging.LogUtil;
import app.photoeditor.res.DimenIds;
import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.StringIds;
import app.photoeditor.res.StyleIds;
import app.photoeditor.res.ViewIds;
import app.base.ExitDialogActivity;
import app.preview.ImageItem;
import app.preview.PreviewAdapter;

import com.device.utils.common.AppUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LinesActivity extends ExitDialogActivity {
    /**
     * Image paths from the launching intent. onActivityResult appends picked images to this list
     * and rebuilds the adapter data from the whole list.
     */
    public ArrayList<String> paths;
    public RecyclerView recyclerView;
    public PreviewAdapter adapter;
    /**
     * Name passed to FileUtils.saveImage when the stacked picture is written.
     */
    public String saveName;
    public static void start(Context context, ArrayList<String> paths, String saveName) {
        Intent starter = new Intent(context, LinesActivity.class);
        starter.putExtra("IMAGE_paths", paths);
        starter.putExtra("IMAGE_SAVE_name", saveName);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.image_lines_activity;
    }

    @Override
    public void initViews() {
        final Intent intent = getIntent();
        // Both extras are read under the same keys that start writes.
        saveName = intent.getStringExtra("IMAGE_SAVE_name");
        paths = intent.getStringArrayListExtra("IMAGE_paths");
        if (paths == null) {
            finish();
        }

        recyclerView = findViewById(ViewIds.recycler);
        // Vertical list, with one preview row per path in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(LinesActivity.this, RecyclerView.VERTICAL, false));
        adapter = new PreviewAdapter(ImageItem.fromPaths(paths));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == ViewIds.btn_puzzle_add){
            Matisse matisse = new Matisse(this);
            EnumSet<MimeType> mimeTypeSet;
            mimeTypeSet = EnumSet.of(MimeType.JPEG, MimeType.PNG);
            // SelectionSpec.getInstance returns one shared spec, so every field set below stays in
            // effect for later picker launches until set again.
            SelectionSpec spec = SelectionSpec.getInstance();
            // reset the shared selection spec to its defaults
            spec.mimeTypeSet = null;
            spec.mediaTypeExclusive = true;
            spec.showSingleMediaType = false;
            spec.themeId = StyleIds.Matisse_Zhihu;
            spec.orientation = 0;
            spec.countable = false;
            spec.maxSelectable = 1;
            spec.maxImageSelectable = 0;
            spec.maxVideoSelectable = 0;
            spec.filters = null;
            spec.capture = false;
            spec.captureStrategy = null;
            spec.spanCount = 3;
            spec.gridExpectedSize = 0;
            spec.thumbnailScale = 0.5F;
            spec.imageEngine = new GlideEngine();
            spec.hasInited = true;
            spec.originalable = false;
            spec.autoHideToolbar = false;
            spec.originalMaxSize = Integer.MAX_VALUE;
            spec.showPreview = true;
            // options for this screen
            spec.mimeTypeSet = mimeTypeSet;
            spec.mediaTypeExclusive = false;
            spec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            spec.themeId = StyleIds.Matisse_Classic;
            spec.countable = false;
            spec.capture = false;
            spec.captureStrategy = new CaptureStrategy(true, "com.bramerel.editor.picsart.photocut.fileprovider", "test");
            // This check runs after the reset, where both maxima are 0, so it only throws if the reset
            // above is changed.
            if (spec.maxImageSelectable > 0 || spec.maxVideoSelectable > 0) {
                throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
            }
            // Only one image can be picked, which is why onActivityResult reads just the first
            // selected path.
            spec.maxSelectable = 1;
            // The grid cell size comes from a dimension resource, in pixels.
            spec.gridExpectedSize = getResources().getDimensionPixelSize(DimenIds.grid_expected_size);
            // orientation is written twice; the later one, portrait, is the one in effect.
            spec.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            spec.thumbnailScale = 0.85F;
            spec.imageEngine = new GlideEngine();
            spec.showSingleMediaType = true;
            spec.originalable = false;
            // Ten is the value set for originalMaxSize in this picker launch.
            spec.originalMaxSize = 10;
            spec.autoHideToolbar = true;

            // The picker is launched through the fragment when Matisse holds one, so the result
            // goes to that fragment; otherwise this activity receives it. Nothing is launched when
            // getActivity returns null.
            Activity activity = matisse.getActivity();
            if(activity != null){
                Intent intent = new Intent(activity, MatisseActivity.class);
                WeakReference<Fragment> fragmentRef = matisse.fragment;
                Fragment fragment = fragmentRef != null ? fragmentRef.get() : null;
                if (fragment != null) {
                    // Request code 1 is the one onActivityResult matches.
                    fragment.startActivityForResult(intent, 1);
                } else {
                    activity.startActivityForResult(intent, 1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null)return;
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == 1)
            {
                ArrayList<Parcelable> uris = data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
                List<String> selectedPaths = data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
                // URI and path lists of different sizes are ignored, and the list stays unchanged.
                if (uris.size() != selectedPaths.size()) {
                    return;
                }
                // Only the first path is added, and with maxSelectable at 1 there is at most one.
                // For example, with three rows before, paths now holds four.
                paths.add(selectedPaths.get(0));
                ArrayList<ImageItem> newItems = ImageItem.fromPaths(paths);
                // The adapter's own list is cleared and refilled rather than replaced, so the
                // adapter keeps working on the same list object.
                List<ImageItem> items = adapter.data;
                if (newItems != items) {
                    items.clear();
                    adapter.data.addAll(newItems);
                }
                adapter.notifyDataSetChanged();
                // In the four-path example, this reports an insert at position 3, the new last
                // row, after the full refresh.
                adapter.notifyItemInserted(paths.size() - 1);
            }
        }

    }

    /**
     * Empty, because all setup happens in initViews from the intent.
     */
    @Override
    public void initData() {
    }

    /** Draws every row as the list shows it, one under the other, saves the picture and shares it. */
    @Override
    public void onConfirm() {
        // Uses the list's current width, so the list must already be laid out. A zero width, or a
        // total height of zero when there are no rows, makes Bitmap.createBitmap throw.
        int width = recyclerView.getWidth();
        List<View> rows = new ArrayList<>();
        int height = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets a fresh holder bound for its position rather than a view taken from
            // the screen, so rows scrolled out of sight are drawn too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            // Width is fixed to the list's width, and height is unbounded so each row takes the
            // height its content needs.
            row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.layout(0, 0, width, row.getMeasuredHeight());
            rows.add(row);
            // After layout, getHeight equals the measured height, which both this sum and the
            // drawing offsets below rely on.
            height += row.getHeight();
        }
        // Example: width 1080 with rows of 400 and 600 gives a 1080 by 1000 bitmap.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        for (View row : rows) {
            row.draw(canvas);
            // Shifting the canvas after each row places the next row below it; in the example, the
            // second row is drawn starting at y = 400.
            canvas.translate(0, row.getHeight());
        }
        Uri url = FileUtils.saveImage(this, true, out, saveName, false);
        // A null URI means the save gave nothing to share, so only an error is logged.
        if (url != null) {
            AppUtils.shareImage(this, getString(StringIds.image_share), url);
        } else {
            LogUtil.error("LinesActivity", "share error");
        }
    }

}
