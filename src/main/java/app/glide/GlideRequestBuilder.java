package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c.e.a.i_2;
import c.e.a.j_2;
import c.e.a.o.h_2;
import c.e.a.o.n_2;
import c.e.a.o.p.k_2;
import c.e.a.o.r.c.l_2;

import java.util.ArrayList;

/**
 * This class can be used as an extension of {@link i_2} to provide custom methods.
 */
public class GlideRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    /**
     * The setters for model, thumbnail and listener change this instance and return this, not a
     * copy.
     */
    public GlideRequestBuilder(c.e.a.c_2 glide, j_2 requestManager,
                               Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public c.e.a.s.a d_4() {
        // d_4 returns a clone of this builder, giving a separate copy rather than this instance.
        return clone();
    }

    @Override
    public c.e.a.s.a A(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.A(skip);
    }

    @Override
    public i_2 B(c.e.a.s.f_2 requestListener) {
        // A null listener is ignored; the list is created on first add and keeps duplicates in add
        // order.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }

    @Override
    public i_2 C_2(c.e.a.s.a requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.C_2(requestOptions);
    }

    @Override
    public i_2 F(i_2 thumbnailRequest) {
        // Replaces any earlier thumbnail request; null is stored as given.
        H = thumbnailRequest;
        return this;
    }

    @Override
    public i_2 I(Uri uri) {
        // Every model setter stores its argument in F and sets J, so the last one called wins.
        F = uri;
        J = true;
        return this;
    }

    @Override
    public i_2 J(Object model) {
        F = model;
        J = true;
        return this;
    }

    @Override
    public i_2 K(String string) {
        F = string;
        J = true;
        return this;
    }

    @Override
    public c.e.a.s.a a(c.e.a.s.a o) {
        // a routes to super.C_2, not super.a, so a and C_2 take options the same way.
        return (GlideRequestBuilder<TranscodeType>) super.C_2(o);
    }

    @Override
    public c.e.a.s.a c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public c.e.a.s.a e(Class clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.e(clazz);
    }

    @Override
    public c.e.a.s.a f(k_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public c.e.a.s.a g(l_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public c.e.a.s.a h(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.h(i);
    }

    @Override
    public c.e.a.s.a i() {
        return (GlideRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    public c.e.a.s.a l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public c.e.a.s.a m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public c.e.a.s.a n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public c.e.a.s.a p(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.p(width, height);
    }

    @Override
    public c.e.a.s.a q(Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.q(errorDrawable);
    }

    @Override
    public c.e.a.s.a r(c.e.a.f_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.r(priority);
    }

    @Override
    public c.e.a.s.a t(c.e.a.o.i_2 option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.t(option, value);
    }

    @Override
    public c.e.a.s.a u(h_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.u(signature);
    }

    @Override
    public c.e.a.s.a v(boolean onlyRetrieveFromCache) {
        return (GlideRequestBuilder<TranscodeType>) super.v(onlyRetrieveFromCache);
    }

    @Override
    public c.e.a.s.a w(n_2 transformation) {
        // w routes to x with true rather than to super.w.
        return (GlideRequestBuilder<TranscodeType>) x(transformation, true);
    }

}
