/*
 * Subclasses Glide's RequestManager so that the builders its methods return are typed as
 * AppRequestBuilder and the options it stores are AppRequestOptions. Builders are constructed in
 * one place, the as(...) override. The asX, load and download overrides call the superclass and
 * downcast its result, so they work only while the superclass obtains its builders through
 * as(...). The default-option and listener methods are re-typed the same way, so chained calls
 * keep the AppRequestManager type.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * AppExtension of RequestManager
 *
 */
public class AppRequestManager extends RequestManager {
    /**
     * All four arguments go to the superclass unchanged; this subclass adds no state of its own.
     */
    public AppRequestManager(
        @NonNull com.bumptech.glide.Glide glide,
        @NonNull Lifecycle lifecycle,
        @NonNull RequestManagerTreeNode treeNode,
        @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not already {@link AppRequestOptions} are copied into a new
     * {@link AppRequestOptions} before they are stored.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // An instance of this class is handed to the superclass as is. Only other option types are
        // wrapped, so what reaches super.setRequestOptions is always an AppRequestOptions.
        super.setRequestOptions(toSet instanceof AppRequestOptions
            ? (RequestOptions) toSet
            : new AppRequestOptions().apply(toSet));
    }

    /**
     * This is the only place a builder is constructed. It passes the inherited glide and context
     * fields together with this manager, and a new builder is made on each call.
     */
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> as(
        @NonNull Class<ResourceType> resourceClass
    ) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The downcast succeeds only if the superclass asBitmap obtains its builder from
        // as(Bitmap.class), which resolves to the override above. A builder created any other way
        // would make this line throw ClassCastException. The same reasoning applies to every cast
        // in this class.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        // The model is passed through unchanged, null included, so how a null string is treated is
        // decided by the superclass.
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @Override
    @Deprecated
    public AppRequestBuilder<Drawable> load(@Nullable URL url) {
        return (AppRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer id) {
        // The parameter carries both @DrawableRes and @RawRes, so lint accepts either kind of
        // resource id here.
        return (AppRequestBuilder<Drawable>) super.load(id);
    }

    @Override
    @NonNull
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The cast holds when the superclass returns this same manager, which lets listener
        // registration stay in a chain of AppRequestManager calls.
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    /**
     * The synchronized modifier is not inherited, so it is declared again here to make this
     * override lock on the manager instance. The same applies to setDefaultRequestOptions below.
     */
    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions toAdd) {
        return (AppRequestManager) super.applyDefaultRequestOptions(toAdd);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(
        @NonNull RequestOptions options) {
        return (AppRequestManager) super.setDefaultRequestOptions(options);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        // This is the widest load overload. Java picks the overload from the static type at
        // compile time, so a String held in an Object variable arrives here and not at
        // load(String).
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        // Typed for GifDrawable, so code that calls this builder's load gets a GIF-typed request
        // instead of the Drawable type used by the load overloads.
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> downloadOnly() {
        return (AppRequestBuilder<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> download(@Nullable Object model) {
        // Both this and downloadOnly yield File-typed builders. This one also takes the model in
        // the same call, and null is passed through.
        return (AppRequestBuilder<File>) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable File model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> asFile() {
        // The result is File-typed like the download methods, and is cast under the same as(...)
        // condition as the others.
        return (AppRequestBuilder<File>) super.asFile();
    }
}
