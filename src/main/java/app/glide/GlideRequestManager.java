package app.glide;

import android.content.Context;
import android.net.Uri;

import c.e.a.i_2;
import c.e.a.j_2;
import c.e.a.p.h_2;
import c.e.a.p.m_2;

/**
 * This class can be used as an extension of {@link j_2} to provide custom methods.
 *
 */
public class GlideRequestManager extends j_2 {
    public GlideRequestManager(c.e.a.c_2 glide, h_2 lifecycle,
                               m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void t(c.e.a.s.g_2 toSet) {
        // Options of any other type are first copied into a new AppRequestOptions, so super.t only
        // receives AppRequestOptions.
        if (!(toSet instanceof AppRequestOptions)) toSet = new AppRequestOptions().applyOptions(toSet);
        super.t(toSet);
    }

    @Override
    public i_2 f(Class resourceClass) {
        // f always creates a GlideRequestBuilder with this manager.
        return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b_3);
    }

    @Override
    public i_2 l() {
        // These casts throw ClassCastException if the superclass does not return a
        // GlideRequestBuilder.
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public i_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public i_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public i_2 p(Uri uri) {
        // The model is set on the builder from m, which is then returned.
        i_2 request = m();
        request.I(uri);
        return (GlideRequestBuilder) request;
    }

    @Override
    public i_2 q(String uri) {
        i_2 request = m();
        request.K(uri);
        return (GlideRequestBuilder) request;
    }
}
