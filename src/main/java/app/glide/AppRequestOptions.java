package app.glide;

import android.graphics.drawable.Drawable;

import c.e.a.o.h_2;
import c.e.a.o.i_2;
import c.e.a.o.n_2;
import c.e.a.o.p.k_2;
import c.e.a.o.r.c.l_2;

/**
 * This class can be used as an extension of {@link c.e.a.s.g_2}
 */
public final class AppRequestOptions extends c.e.a.s.g_2 implements Cloneable {
    /**
     * Each override narrows the inherited result to AppRequestOptions; the cast throws
     * ClassCastException if the superclass returns another type.
     */
    @Override
    public c.e.a.s.a A(boolean skip) {
        return (AppRequestOptions) super.A(skip);
    }

    @Override
    public c.e.a.s.a a(c.e.a.s.a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public c.e.a.s.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public c.e.a.s.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone returns the result of super.d_4, not Object.clone, so clone and d_4 give the same
        // result.
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public c.e.a.s.a d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public c.e.a.s.a e(Class clazz) {
        return (AppRequestOptions) super.e(clazz);
    }

    @Override
    public c.e.a.s.a f(k_2 diskCacheStrategy) {
        return (AppRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public c.e.a.s.a g(l_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public c.e.a.s.a h(int value) {
        return (AppRequestOptions) super.h(value);
    }

    @Override
    public c.e.a.s.a i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public c.e.a.s.a k() {
        // Unlike the other overrides, k sets t on this instance directly and returns this without
        // calling the superclass.
        t = true;
        return this;
    }

    @Override
    public c.e.a.s.a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public c.e.a.s.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public c.e.a.s.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public c.e.a.s.a p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override
    public c.e.a.s.a q(Drawable drawable) {
        return (AppRequestOptions) super.q(drawable);
    }

    @Override
    public c.e.a.s.a r(c.e.a.f_2 priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @Override
    public c.e.a.s.a t(i_2 option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public c.e.a.s.a u(h_2 signature) {
        return (AppRequestOptions) super.u(signature);
    }

    @Override
    public c.e.a.s.a v(boolean flag) {
        return (AppRequestOptions) super.v(flag);
    }

    @Override
    public c.e.a.s.a w(n_2 transformation) {
        // w routes to x with true rather than to super.w.
        return (AppRequestOptions) x(transformation, true);
    }

    /**
     * GlideRequestManager uses this to copy options of another type into a fresh
     * AppRequestOptions.
     */
    public AppRequestOptions applyOptions(c.e.a.s.a<?> o) {
        return (AppRequestOptions) super.a(o);
    }
}
