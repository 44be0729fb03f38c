package com.filter.library.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.picsart.photocut.R;
import com.filter.library.view.FilterHolder;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/** The filter strip: the original picture first, then the filters. */
public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {
    public interface ClickListener {
        void onItemClick(FilterHolder sender, View view, int position);
    }

    public final LayoutInflater inflater;
    public final List<FilterItem> items = new ArrayList<>();
    public ClickListener clickListener;

    public FilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items.add(new FilterItem(R.string.editor_filter_original, null));
        items.add(new FilterItem(R.string.label_filter_contrast, new GPUImageContrastFilter(), 0f, 4f, 1.5f, GPUImageContrastFilter::setContrast));
        items.add(new FilterItem(R.string.label_filter_brightness, new GPUImageBrightnessFilter(), -0.5f, 0.5f, 0.15f, GPUImageBrightnessFilter::setBrightness));
        items.add(new FilterItem(R.string.label_filter_saturation, new GPUImageSaturationFilter(), 0f, 2f, 1.6f, GPUImageSaturationFilter::setSaturation));
        items.add(new FilterItem(R.string.label_filter_sepia, new GPUImageSepiaToneFilter(), 0f, 2f, 1f, GPUImageSepiaToneFilter::setIntensity));
        items.add(new FilterItem(R.string.label_filter_grayscale, new GPUImageGrayscaleFilter()));
        items.add(new FilterItem(R.string.label_filter_color_invert, new GPUImageColorInvertFilter()));
        items.add(new FilterItem(R.string.label_filter_sharpen, new GPUImageSharpenFilter(), -4f, 4f, 2f, GPUImageSharpenFilter::setSharpness));
        items.add(new FilterItem(R.string.label_filter_gamma, new GPUImageGammaFilter(), 0f, 3f, 1.6f, GPUImageGammaFilter::setGamma));
        items.add(new FilterItem(R.string.label_filter_exposure, new GPUImageExposureFilter(), -2f, 2f, 0.5f, GPUImageExposureFilter::setExposure));
        items.add(new FilterItem(R.string.label_filter_hue, new GPUImageHueFilter(), 0f, 360f, 90f, GPUImageHueFilter::setHue));
        items.add(new FilterItem(R.string.label_filter_posterize, new GPUImagePosterizeFilter(), 1f, 50f, 8f,
                (filter, value) -> filter.setColorLevels(Math.round(value))));
        items.add(new FilterItem(R.string.label_filter_vignette, new GPUImageVignetteFilter(), 0f, 0.75f, 0.3f, GPUImageVignetteFilter::setVignetteStart));
        items.add(new FilterItem(R.string.label_filter_emboss, new GPUImageEmbossFilter(), 0f, 4f, 1f, GPUImageEmbossFilter::setIntensity));
        items.add(new FilterItem(R.string.label_filter_sketch, new GPUImageSketchFilter()));
        items.add(new FilterItem(R.string.label_filter_toon, new GPUImageToonFilter()));
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterHolder holder = new FilterHolder(inflater.inflate(R.layout.item_filter, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(holder, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        FilterItem item = items.get(position);
        holder.itemView.setSelected(item.selected);
        holder.name.setText(item.titleRes);
        holder.cover.setImageBitmap(item.thumbnail);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
