/*
 * Shows one picture item passed in the arguments under "args_item", loads it with Glide into one
 * of two image views, and lets the user share it. The wallpaper view is used only for a wallpaper
 * item in original-size mode, otherwise the zoomable photo view. updateSizeButton derives
 * originalSize from sizeMode, and refreshViews then sets visibility and reloads into the view
 * picked by currentImageView. The save button writes the visible drawable to a file and sends it
 * through a share intent, asking for storage permissions first on Android M and later.
 */
package app.pager.page;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.file.FileUtils;
import app.logging.LogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.device.utils.common.AppUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.UUID;

public class PreviewFragment extends Fragment implements View.OnClickListener {
	public PicItemBean item;
	public View rootView;
	/**
	 * True when sizeMode is 1; only updateSizeButton writes it, and for a wallpaper item it
	 * selects the wallpaper view.
	 */
	public boolean originalSize = true;
	/**
	 * Toggles between 1 (original size) and 0 (full size) by XOR with 1; e.g. 1 ^ 1 = 0 and 0 ^ 1
	 * = 1.
	 */
	public int sizeMode = 1;
	public TextView sizeTips;
	public ImageView sizeIcon;
	public View sizeRoot;
	public PhotoView photoView;
	public ImageView wallpaperView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_pre_item, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = getArguments();
		// Without arguments or an item, no listeners are attached and no image is loaded.
		if (args == null) {
			return;
		}
		this.item = args.getParcelable("args_item");
		if (item == null) {
			return;
		}
		LogUtil.info("xxxxx onViewCreated:" + item.getPic_url() + " \n" + item.getThumbUrl());
		rootView = view;
		TextView title = view.findViewById(R.id.tv_title);
		photoView = view.findViewById(R.id.photo_view);
		wallpaperView = view.findViewById(R.id.wallpaper);
		sizeRoot = view.findViewById(R.id.lv_size_root);
		sizeIcon = view.findViewById(R.id.iv_size);
		sizeTips = view.findViewById(R.id.tv_size_tips);
		title.setVisibility(View.VISIBLE);
		title.setText(item.getTitle());
		view.findViewById(R.id.tv_save).setOnClickListener(this);
		sizeRoot.setVisibility(item.isWallpaper() ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.lv_size).setOnClickListener((v) -> {
			// Order matters: updateSizeButton must update originalSize before refreshViews picks
			// the view and reloads.
			sizeMode ^= 1;
			updateSizeButton();
			refreshViews();
		});
		updateSizeButton();
		refreshViews();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.tv_save) {
			// Nothing has loaded into the visible view yet, so there is nothing to save or share.
			if (currentImageView().getDrawable() == null) {
				return;
			}
			boolean hasPermission = true;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
						|| ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					hasPermission = false;
					// This click does not wait for the answer; it falls through to the
					// no-permission toast, so saving happens only on a later tap.
					ActivityCompat.requestPermissions(getActivity(),
							new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
							1011);
				}
			}
			if (hasPermission) {
				Context context = getContext();
				Drawable drawable = currentImageView().getDrawable();
				// A random UUID gives each saved file a distinct name.
				String name = UUID.randomUUID().toString();
				Uri imageUri;
				if (drawable == null) {
					imageUri = null;
				} else {
					imageUri = FileUtils.saveImage(context, true, AppUtils.drawableToBitmap(drawable, Bitmap.Config.ARGB_8888), name, false);
				}
				if (imageUri != null) {
					Context shareContext = getContext();
					String shareText = getString(R.string.common_share);
					try {
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
						intent.putExtra(Intent.EXTRA_TEXT, shareText);
						intent.setType("image/*");
						shareContext.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						LogUtil.info("share failed:" + e.getMessage());
					}
				} else {
					LogUtil.debug("share failed....");
				}
			} else {
				Toast.makeText(getContext(), getString(R.string.no_permission), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Returns null when the visible view has no drawable; otherwise converts that drawable to an
	 * ARGB_8888 bitmap.
	 */
	public Bitmap currentBitmap() {
		if (currentImageView().getDrawable() == null) {
			return null;
		}
		return AppUtils.drawableToBitmap(currentImageView().getDrawable(), Bitmap.Config.ARGB_8888);
	}

	public ImageView currentImageView() {
		return isWallpaperShown() ? wallpaperView : photoView;
	}

	public final void refreshViews() {
		photoView.setVisibility(isWallpaperShown() ? View.GONE : View.VISIBLE);
		wallpaperView.setVisibility(isWallpaperShown() ? View.VISIBLE : View.GONE);
		loadImages();
	}

	/**
	 * Only wallpaper items in original-size mode use the wallpaper view; everything else uses the
	 * photo view.
	 */
	public final boolean isWallpaperShown() {
		return item.isWallpaper() && originalSize;
	}

	public final void loadImages() {
		Priority priority = Priority.HIGH;
		Context context = getContext();
		// The fragment may be detached when this runs; without a context no load is started.
		if (context == null) {
			return;
		}
		// Loads for the photo view disallow hardware bitmaps, while wallpaper-view loads keep
		// Glide's default config.
		RequestOptions option = isWallpaperShown() ?
				new RequestOptions().priority(priority)
				:
				new RequestOptions().priority(priority).disallowHardwareConfig();
		RequestBuilder<?> request;
		// Both branches try the full picture URL, fall back to the thumbnail URL, and finally to
		// the load-failed icon.
		if (item.isGif()) {
			request = Glide.with(context)
					.asGif()
					.load(item.getPic_url())
					.error(
							Glide.with(context)
									.asGif()
									.load(item.getThumbUrl())
									.error(R.drawable.icon_load_failed)
					)
					.apply(option);
		} else {
			request = Glide.with(context)
					.load(item.getPic_url())
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.apply(option)
					.error(
							Glide.with(context)
									.load(item.getThumbUrl())
									.error(R.drawable.icon_load_failed)
					);
		}
		// Loads into whichever view is chosen now, so originalSize and visibility must already be
		// up to date.
		request.into(currentImageView());
	}

	public final void updateSizeButton() {
		// Icon and tip text both follow sizeMode: 1 shows the original-size pair, 0 the scale
		// pair.
		sizeIcon.setImageResource(sizeMode == 1 ? R.drawable.ic_origin_size : R.drawable.ic_scale);
		sizeTips.setText(sizeMode == 1 ? R.string.pre_size_origin_size : R.string.pre_size_fulll_size);
		originalSize = sizeMode == 1;
	}
}
