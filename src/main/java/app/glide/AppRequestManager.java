package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.h_2;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.q_2;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

import zF.r_2;
import zF.s_2;

/**
 * AppExtension of RequestManager
 *
 */
public class AppRequestManager extends h_2 {
    public AppRequestManager(
        @NonNull com.bumptech.glide.l_2 glide,
        @NonNull s_2 lifecycle,
        @NonNull r_2 treeNode,
        @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not already {@link AppRequestOptions} are copied into a new
     * {@link AppRequestOptions} before they are stored.
     */
    @Override
    public void K(@NonNull a_2 toSet) {
        // An instance of this class is handed to the superclass as is. Only other option types are
        // wrapped, so what reaches super.K is always an AppRequestOptions.
        super.K(toSet instanceof AppRequestOptions
            ? (a_2) toSet
            : new AppRequestOptions().w(toSet));
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> v(
        @NonNull Class<ResourceType> resourceClass
    ) {
        // The casts to AppRequestBuilder in the methods below rely on the superclass building its
        // builders through this method.
        return new AppRequestBuilder<>(w, this, resourceClass, z);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> n() {
        return (AppRequestBuilder<Bitmap>) super.n();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> o() {
        return (AppRequestBuilder<Drawable>) super.o();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> r(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.r(string);
    }

    @CheckResult
    @Override
    @Deprecated
    public AppRequestBuilder<Drawable> z(@Nullable URL url) {
        return (AppRequestBuilder<Drawable>) super.z(url);
    }

    /**
     * The id may name either a drawable or a raw resource, or it may be null.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> t(@DrawableRes @Nullable @RawRes Integer id) {
        return (AppRequestBuilder<Drawable>) super.t(id);
    }

    @Override
    @NonNull
    public AppRequestManager b(q_2<Object> requestListener) {
        return (AppRequestManager) super.b(requestListener);
    }

    /**
     * The synchronized modifier is not inherited, so it is declared again here to make this
     * override lock on the manager instance. The same applies to S below.
     */
    @NonNull
    @Override
    public synchronized AppRequestManager g(@NonNull a_2 toAdd) {
        return (AppRequestManager) super.g(toAdd);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager S(
        @NonNull a_2 options) {
        return (AppRequestManager) super.S(options);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> s(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.s(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> x(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.x(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> q(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.q(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> l(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.l(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> m(@Nullable byte[] model) {
        return (AppRequestBuilder<Drawable>) super.m(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<zT.l_2> i() {
        return (AppRequestBuilder<zT.l_2>) super.i();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> c() {
        return (AppRequestBuilder<File>) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> Z(@Nullable Object model) {
        return (AppRequestBuilder<File>) super.Z(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> p(@Nullable File model) {
        return (AppRequestBuilder<Drawable>) super.p(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> A() {
        return (AppRequestBuilder<File>) super.A();
    }
}
