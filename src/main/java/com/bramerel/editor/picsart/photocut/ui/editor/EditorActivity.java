package com.bramerel.editor.picsart.photocut.ui.editor;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.device.utils.common.AppUtils;
import com.filter.library.model.FilterAdapter;
import com.filter.library.model.FilterEvent;
import com.filter.library.model.FilterItem;
import com.filter.library.model.FilterSelector;
import com.filter.library.view.FilterHolder;
import app.logging.LogUtil;
import com.phote.photocut.view.FilterSeekLayout;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.ui.mosaic.MosaicActivity;
import com.image.editor.app.common.base.BaseActivity;
import app.editor.load.EditorSeekListener;
import app.editor.load.ImageLoadCallback;
import app.editor.load.ImageTarget;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import common.context.AppContext;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import app.photoeditor.res.BitmapCache;
import app.file.FileUtils;

/**
 * Edits one picture with filters, crop, 90° rotation and mosaic. The working bitmap lives in
 * BitmapCache, and each action reads it from there or writes it back.
 */
public class EditorActivity extends BaseActivity implements View.OnClickListener {
    public ImageView photoView;

    public GPUImageView gpuImageView;
    public FilterSeekLayout seekLayout;
    public RecyclerView filterList;

    public FilterAdapter filterAdapter;
    public FilterSelector filterSelector;
    public boolean filterInitialized;

    public int selectedIndex = 0;
    public FilterItem currentItem;
    public GPUImageFilter currentFilter;
    public PicItemBean item;

    @Override
    public void initViews() {

        // The "item" extra must be present. Its URLs are dereferenced for loading, for the file
        // name and for the crop format.
        item = getIntent().getParcelableExtra("item");
        photoView = findViewById(R.id.photo_view);
        gpuImageView = findViewById(R.id.gpu_image_view);
        filterList = findViewById(R.id.recycler_filter);
        seekLayout = findViewById(R.id.sb_filter);

        findViewById(R.id.view_filter).setOnClickListener(this);
        findViewById(R.id.view_crop).setOnClickListener(this);
        findViewById(R.id.view_rotate).setOnClickListener(this);
        findViewById(R.id.view_mosaic).setOnClickListener(this);

        // Loads from the network only when the cache is empty, falling back to the thumbnail and
        // then to a failure drawable. Hardware config is disallowed so the loaded bitmap keeps a
        // software config.
        if (BitmapCache.getInstance().getBitmap() == null) {
            RequestBuilder<Bitmap> request = Glide.with(this)
                    .asBitmap()
                    .load(item.getPic_url())
                    .error(Glide.with(this).asBitmap().load(item.getThumbUrl()).error(R.drawable.icon_load_failed))
                    .apply(new RequestOptions().priority(Priority.HIGH).disallowHardwareConfig());
            ImageTarget target = new ImageTarget(this, photoView);
            request.into(target);
        } else {
            photoView.setImageBitmap(BitmapCache.getInstance().getBitmap());
        }
        // The GPU view stays hidden until the filter panel is first opened.
        gpuImageView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void openMosaic() {
        MosaicActivity.start(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_filter) {
            // The filter panel is built on the first tap only. Later taps just show the list
            // again.
            if (!filterInitialized) {
                filterInitialized = true;

                LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                filterList.setLayoutManager(manager);
                filterAdapter = new FilterAdapter(AppContext.getContext());
                // Marks index 0 as selected before attaching the adapter. This needs a non-empty
                // item list.
                filterAdapter.items.get(selectedIndex).selected = true;
                filterList.setAdapter(filterAdapter);

                filterSelector = new FilterSelector(this);

                // Thumbnails are made from the bitmap cached at first open. Later rotations or
                // crops do not regenerate them.
                filterSelector.image = BitmapCache.getInstance().getBitmap();
                filterSelector.observe(filterAdapter.items)
                        .subscribe(this::updateItemThumbnail);
                filterAdapter.clickListener = this::onFilterSelected;
                EditorSeekListener seekListener = new EditorSeekListener(this);
                seekLayout.setOnSeekBarChangeListener(seekListener);

                gpuImageView.setImage(BitmapCache.getInstance().getBitmap());
                gpuImageView.setVisibility(View.VISIBLE);
            }
            filterList.setVisibility(View.VISIBLE);
            // Scrolls only when a filter other than the first is selected. The slider stays hidden
            // until a filter is picked again.
            if (selectedIndex > 0) {
                filterList.smoothScrollToPosition(selectedIndex);
            }
            seekLayout.setVisibility(View.GONE);
        } else if (id == R.id.view_mosaic) {
            openMosaic();
        } else if (id == R.id.view_rotate) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap();
            if (bitmap != null) {
                // Rotates a quarter turn, swapping width and height, so 800x600 becomes 600x800.
                // The rotated copy replaces the cached bitmap and is shown in both views.
                Matrix quarter = new Matrix();
                quarter.postRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), quarter, true);
                BitmapCache.getInstance().add(bitmap);
                photoView.setImageBitmap(bitmap);
                gpuImageView.setImage(bitmap);
            }
        } else if (id == R.id.view_crop) {
            // Save the current bitmap on an io thread, then open the crop screen on the main thread
            ObservableOnSubscribe<Uri> source = emitter -> {
                // The name is "p" plus the hash of the safe URL, the same name startCropActivity
                // uses for the crop output.
                Uri uri = FileUtils.saveImage(EditorActivity.this, false, BitmapCache.getInstance().getBitmap()
                        , "p" + item.getSafeUrl().hashCode(), true);
                LogUtil.debug("save to Download :" + (uri == null ? "" : uri.getScheme()));
                // A null uri completes without emitting, so the crop screen never opens.
                if (uri != null) {
                    emitter.onNext(uri);
                } else {
                    emitter.onComplete();
                }
            };
            Observable.create(source)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::startCropActivity);
        }
    }

    /**
     * Builds the crop request. Output is PNG only when the URL's text after the last dot equals
     * "png" in any case; everything else is JPEG. A URL with no dot is compared whole. For
     * example, ".../a.PNG" gives PNG and ".../a" gives JPEG.
     */
    public void startCropActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        String sourceUrl = item.getPic_url();
        boolean isJpg = true;
        if (sourceUrl != null && sourceUrl.length() > 0) {
            int index = sourceUrl.lastIndexOf('.');
            if (index > -1 && index < sourceUrl.length() - 1) {
                sourceUrl = sourceUrl.substring(index + 1);
            }
        }
        if (sourceUrl != null && sourceUrl.toLowerCase().equals("png")) {
            isJpg = false;
        }
        Uri destinationUri = Uri.fromFile(FileUtils.
                getFile(EditorActivity.this, "p" + item.getSafeUrl().hashCode()));

        Intent cropIntent = new Intent();

        Bundle extras = new Bundle();
        // The OutputUri key must match the one read back in onActivityResult.
        extras.putParcelable("picsart.InputUri", uri);
        extras.putParcelable("picsart.OutputUri", destinationUri);

        Bundle options = new Bundle();
        options.putString("picsart.CompressionFormatName", isJpg
                ? Bitmap.CompressFormat.JPEG.name() : Bitmap.CompressFormat.PNG.name());
        // Quality 100 is the maximum and only matters for JPEG.
        options.putInt("picsart.CompressionQuality", 100);
        options.putBoolean("picsart.HideBottomControls", false);
        options.putBoolean("picsart.FreeStyleCrop", true);
        extras.putAll(options);

        cropIntent.setClass(this, UCropActivity.class);
        cropIntent.putExtras(extras);
        // The result comes back under request code 69.
        startActivityForResult(cropIntent, 69);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // For crop results, decodes the output in the background, capped at screen size on
            // both sides. ImageLoadCallback receives the bitmap.
            if (requestCode == 69) {
                final Uri resultUri = data.getParcelableExtra("picsart.OutputUri");
                int size = AppUtils.getScreenSize(this);
                BitmapLoadUtils.decodeBitmapInBackground(this, resultUri, null, size, size, new ImageLoadCallback(this));
            } else if (requestCode == 257) {
                Bitmap bitmap = BitmapCache.getInstance().getBitmap();
                photoView.setImageBitmap(bitmap);
                gpuImageView.setImage(bitmap);
            }
        }
    }


    /**
     * Moves the selection to a new filter. Tapping the current position does nothing. Before the
     * first pick, currentItem is null, so the initial row at selectedIndex is cleared instead.
     * Both the old and the new row are refreshed.
     */
    public void onFilterSelected(FilterHolder sender, View view, int position) {
        if (position == selectedIndex) {
            return;
        }
        if (currentItem != null) {
            currentItem.selected = false;
        } else {
            filterAdapter.items.get(selectedIndex).selected = false;
        }
        filterAdapter.notifyItemChanged(selectedIndex);
        selectedIndex = position;

        currentItem = filterAdapter.items.get(selectedIndex);
        currentItem.selected = true;

        // The slider shows only for filters with seek params. Title and progress are set either
        // way.
        if (currentItem.seekParams != null) {
            seekLayout.setVisibility(View.VISIBLE);
        } else {
            seekLayout.setVisibility(View.GONE);
        }
        seekLayout.setFilterTitle(getResources().getString(currentItem.titleRes));
        seekLayout.setProgress(currentItem.progress);
        currentFilter = currentItem.filter;
        // A null filter means no filter, so the GPU view is hidden and photoView shows.
        if (currentFilter != null) {
            gpuImageView.setFilter(currentFilter);
            gpuImageView.setVisibility(View.VISIBLE);
        } else {
            gpuImageView.setVisibility(View.GONE);
        }
        filterAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * One thumbnail per event. event.position must be within the adapter's items.
     */
    public void updateItemThumbnail(FilterEvent event) {
        filterAdapter.items.get(event.position).thumbnail = event.thumbnail;
        filterAdapter.notifyItemChanged(event.position);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Success needs every result granted. An empty grantResults counts as failure because
        // success starts false.
        if (requestCode == 1010) {
            boolean success = false;
            for (int r : grantResults) {
                success = (r == PackageManager.PERMISSION_GRANTED);
                if (!success) {
                    break;
                }
            }
            if (success) {
                return;
            }
            // After three retries, the user is sent to the settings screen instead of being asked
            // again.
            if (permissionRetries >= 3) {
                openPermissionSettings();
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        !=
                        PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                !=
                                PackageManager.PERMISSION_GRANTED) {
                    // When no rationale is offered, asking again cannot show a dialog, so the user
                    // is sent to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionRetries++;
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 1010);
                    } else {
                        openPermissionSettings();
                    }
                }
            }
        }
    }

    public int permissionRetries;

    /**
     * Shows a toast and tries two system permission screens, falling back to the app's settings
     * page. This activity finishes on every path, including failures.
     */
    public final void openPermissionSettings() {
        Toast.makeText(this, getString(R.string.no_permission), Toast.LENGTH_LONG).show();
        String packageName = getPackageName();
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String[] info = new String[2];
            if (AppUtils.isPackageInstalled(this, "com.huawei.systemmanager")) {
                info = new String[]{"com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"
                };
            } else if (AppUtils.isPackageInstalled(this, "com.color.safecenter")) {
                info = new String[]{"com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"};
            }
            // info[0] is null when neither package is installed, and TextUtils.isEmpty treats null
            // as empty.
            if (TextUtils.isEmpty(info[0])) {
                info = null;
            }
            if (info != null) {
                intent.setComponent(new ComponentName(info[0], info[1]));
                // Tries the explicit component, then the class name. If neither resolves, it opens
                // the app settings.
                if (!AppUtils.canResolve(this, intent)) {
                    intent.setClassName(info[0], info[1]);
                    if (!AppUtils.canResolve(this, intent)) {
                        AppUtils.openAppSettings(this, packageName);
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            } else {
                AppUtils.openAppSettings(this, packageName);
            }
        } catch (Exception ex) {
            AppUtils.openAppSettings(this, packageName);
        }
        finish();
    }
}
