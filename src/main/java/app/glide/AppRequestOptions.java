package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.w_2;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import zi.h_2;

/**
 * AppExtension of RequestOptions
 *
 */
public final class AppRequestOptions extends a_2 implements Cloneable {
    // CircleCrop
    public static AppRequestOptions circleCropOptions;

    /**
     * Returns one shared instance that is built on the first call and kept in circleCropOptions.
     * Later calls skip the build and return that same object. The field is public, so assigning it
     * changes what every later call returns.
     */
    @CheckResult @NonNull
    public static AppRequestOptions circleCrop() {
        // Null is the only "not built yet" marker, so setting the field back to null makes the
        // next call build a fresh instance.
        if (circleCropOptions == null) {
            circleCropOptions =
                new AppRequestOptions().j().f();
        }
        return circleCropOptions;
    }

    /**
     * Caches for the matching no-arg factories below. Each stays null until its factory first
     * runs.
     */
    public static AppRequestOptions centerCropOptions;
    public static AppRequestOptions fitCenterOptions;
    public static AppRequestOptions optionalCenterCropOptions;

    public static AppRequestOptions dontAnimateOptions;
    public static AppRequestOptions dontTransformOptions;

    /**
     * Uses the same lazy sharing as circleCrop: n() then f() run once, and the same object is
     * returned after that.
     */
    @CheckResult @NonNull
    public static AppRequestOptions centerCrop() {
        if (centerCropOptions == null) {
            centerCropOptions = new AppRequestOptions().n().f();
        }
        return centerCropOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions fitCenter() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new AppRequestOptions().h().f();
        }
        return fitCenterOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions optionalCenterCrop() {
        if (optionalCenterCropOptions == null) {
            optionalCenterCropOptions = new AppRequestOptions().u().f();
        }
        return optionalCenterCropOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions dontAnimate() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new AppRequestOptions().v().f();
        }
        return dontAnimateOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions dontTransform() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new AppRequestOptions().C().f();
        }
        return dontTransformOptions;
    }

    /**
     * Factories that take an argument build a new instance on every call and cache nothing,
     * because the result depends on the argument. The declared range for timeout is 0 or more.
     */
    @CheckResult @NonNull
    public static AppRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return new AppRequestOptions().wG(timeout);
    }

    @CheckResult @NonNull
    public static AppRequestOptions priority(@NonNull Priority priority) {
        return new AppRequestOptions().wV(priority);
    }

    /**
     * Declared range is 0.0 to 1.0 inclusive.
     */
    @CheckResult @NonNull
    public static AppRequestOptions sizeMultiplier(
        @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return new AppRequestOptions().wD(sizeMultiplier);
    }

    @CheckResult @NonNull
    public static AppRequestOptions signature(@NonNull zi.m_2 signature) {
        return new AppRequestOptions().wN(signature);
    }

    @CheckResult @NonNull
    public static AppRequestOptions skipMemoryCache(boolean skip) {
        return new AppRequestOptions().wE(skip);
    }

    @CheckResult @NonNull
    public static AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return new AppRequestOptions().wX(drawable);
    }

    /**
     * Declared range is 0 or more.
     */
    @CheckResult @NonNull
    public static AppRequestOptions frame(@IntRange(from = 0L) long value) {
        return new AppRequestOptions().Q(value);
    }

    /**
     * No range is declared for width or height here, so any int is passed through unchanged.
     */
    @CheckResult @NonNull
    public static AppRequestOptions overrideOf(int width, int height) {
        return new AppRequestOptions().wO(width, height);
    }

    @CheckResult @NonNull
    public static AppRequestOptions errorOf(@DrawableRes int id) {
        return new AppRequestOptions().wC(id);
    }

    @CheckResult @NonNull
    public static AppRequestOptions sizeLimit(int limit) {
        return new AppRequestOptions().wA(limit);
    }

    @CheckResult @NonNull
    public static AppRequestOptions decode(@NonNull DecodeFormat decodeFormat) {
        return new AppRequestOptions().B(decodeFormat);
    }

    @CheckResult @NonNull
    public static <T> AppRequestOptions set(@NonNull zi.p_2<T> p, @NonNull T value) {
        return new AppRequestOptions().wF(p, value);
    }

    @CheckResult @NonNull
    public static AppRequestOptions transformAs(@NonNull h_2<Bitmap> transformation) {
        return new AppRequestOptions().wI(transformation);
    }

    @CheckResult @NonNull
    public static AppRequestOptions diskCache(@NonNull com.bumptech.glide.load.engine.a_2 diskCacheStrategy) {
        return new AppRequestOptions().g(diskCacheStrategy);
    }

    @CheckResult @NonNull
    public static AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new AppRequestOptions().k(resourceClass);
    }

    @CheckResult @NonNull
    public static AppRequestOptions compressAs(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().c(format);
    }

    @CheckResult @NonNull
    public static AppRequestOptions fallback(@Nullable Drawable drawable) {
        return new AppRequestOptions().e(drawable);
    }

    @CheckResult @NonNull
    public static AppRequestOptions fallbackOf(@DrawableRes int id) {
        return new AppRequestOptions().d(id);
    }

    /**
     * Declared range is 0 to 100 inclusive.
     */
    @CheckResult @NonNull
    public static AppRequestOptions quality(@IntRange(from = 0L, to = 100L) int value) {
        return new AppRequestOptions().i(value);
    }

    @CheckResult @NonNull
    public static AppRequestOptions by(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().o(strategy);
    }

    /**
     * Each override below narrows the return type so that chained calls keep AppRequestOptions.
     * The cast holds only as long as the superclass method returns an instance of this class.
     */
    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions O(@Nullable Drawable o) {
        return (AppRequestOptions) super.O(o);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions w(@NonNull w_2<?> other) {
        return (AppRequestOptions) super.w(other);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wo() {
        return (AppRequestOptions) super.wo();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wn() {
        return (AppRequestOptions) super.wn();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wc() {
        return (AppRequestOptions) super.wc();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wv() {
        return (AppRequestOptions) super.wv();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions C() {
        return (AppRequestOptions) super.C();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions v() {
        return (AppRequestOptions) super.v();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions u() {
        return (AppRequestOptions) super.u();
    }

    /**
     * Implementing Cloneable lets Object.clone copy the object rather than throw
     * CloneNotSupportedException, if the superclass chain reaches it. The cast restores the
     * narrowed type.
     */
    @CheckResult
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> AppRequestOptions wF(@NonNull zi.p_2<Y> option, @NonNull Y y) {
        return (AppRequestOptions) super.wF(option, y);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wI(@NonNull h_2<Bitmap> transformation) {
        return (AppRequestOptions) super.wI(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> AppRequestOptions wW(@NonNull Class<Y> resourceClass, @NonNull h_2<Y> transformation) {
        return (AppRequestOptions) super.wW(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> AppRequestOptions we(
        @NonNull Class<Y> resourceClass, @NonNull h_2<Y> transformation) {
        return (AppRequestOptions) super.we(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    public final AppRequestOptions wJ(@NonNull h_2<Bitmap>... transformations) {
        return (AppRequestOptions) super.wJ(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wK(boolean value) {
        return (AppRequestOptions) super.wK(value);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions g(@NonNull com.bumptech.glide.load.engine.a_2 diskCacheStrategy) {
        return (AppRequestOptions) super.g(diskCacheStrategy);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wV(@NonNull Priority priority) {
        return (AppRequestOptions) super.wV(priority);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wY(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.wY(theme);
    }

    @Override
    @NonNull
    public AppRequestOptions wb() {
        return (AppRequestOptions) super.wb();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wZ(@NonNull h_2<Bitmap> transformation) {
        return (AppRequestOptions) super.wZ(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions o(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.o(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions k(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.k(resourceClass);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions c(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.c(format);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions i(@IntRange(from = 0L, to = 100L) int value) {
        return (AppRequestOptions) super.i(value);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions e(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.e(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions d(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.d(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions Q(@IntRange(from = 0L) long value) {
        return (AppRequestOptions) super.Q(value);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wO(int width, int height) {
        return (AppRequestOptions) super.wO(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wN(@NonNull zi.m_2 signature) {
        return (AppRequestOptions) super.wN(signature);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wE(boolean skip) {
        return (AppRequestOptions) super.wE(skip);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions A(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.A(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wD(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AppRequestOptions) super.wD(sizeMultiplier);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wg(boolean retryFlag) {
        return (AppRequestOptions) super.wg(retryFlag);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wG(@IntRange(from = 0L) int timeout) {
        return (AppRequestOptions) super.wG(timeout);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wC(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.wC(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wX(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.wX(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wA(int limit) {
        return (AppRequestOptions) super.wA(limit);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions B(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.B(decodeFormat);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions wL(boolean isLocked) {
        return (AppRequestOptions) super.wL(isLocked);
    }

    @CheckResult
    @Override
    @SafeVarargs
    @NonNull
    public final AppRequestOptions wS(@NonNull h_2<Bitmap>... transformations) {
        return (AppRequestOptions) super.wS(transformations);
    }
}
