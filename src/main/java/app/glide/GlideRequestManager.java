package app.glide;

import android.content.Context;
import android.net.Uri;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * This class can be used as an extension of {@link RequestManager} to provide custom methods.
 *
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // Options of any other type are first copied into a new AppRequestOptions, so the
        // superclass only receives AppRequestOptions.
        if (!(toSet instanceof AppRequestOptions)) toSet = new AppRequestOptions().applyOptions(toSet);
        super.setRequestOptions(toSet);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // as always creates a GlideRequestBuilder with this manager.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // These casts throw ClassCastException if the superclass does not return a
        // GlideRequestBuilder.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        // The model is set on the builder from asDrawable, which is then returned.
        GlideRequestBuilder<Drawable> request = asDrawable();
        request.load(uri);
        return request;
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String uri) {
        GlideRequestBuilder<Drawable> request = asDrawable();
        request.load(uri);
        return request;
    }
}
