/*
 * Subclasses Glide's RequestOptions so that each chained setter returns AppRequestOptions instead
 * of the base type, which lets callers chain without casting. The static factories come in two
 * kinds. The six transform and animation shortcuts each build one instance lazily, finish it with
 * autoClone() and keep it in a public static field that every later call returns. The others build
 * a fresh instance on each call and apply a single setting. Each instance override delegates to
 * the superclass and downcasts what it returns.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

/**
 * AppExtension of RequestOptions
 *
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    // CircleCrop
    public static AppRequestOptions circleCropOptions;

    /**
     * On the first call the crop is set and then autoClone() runs last, so the object stored in
     * circleCropOptions is the finished one. Every later call returns that same reference and
     * skips construction.
     */
    @CheckResult @NonNull
    public static AppRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions =
                new AppRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Each field stays null until its factory below first runs. Because the fields are public and
     * each factory builds only while its field is null, a value assigned from outside is what the
     * factory returns.
     */
    public static AppRequestOptions centerCropOptions;
    public static AppRequestOptions fitCenterOptions;
    public static AppRequestOptions optionalCenterCropOptions;

    public static AppRequestOptions dontAnimateOptions;
    public static AppRequestOptions dontTransformOptions;

    /**
     * Uses the same lazy sharing as circleCropTransform: centerCrop() then autoClone() run once,
     * and the same object is returned after that.
     */
    @CheckResult @NonNull
    public static AppRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new AppRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions fitCenterTransform() {
        // Follows the same build-once pattern as circleCropTransform, with fitCenter() applied
        // before autoClone().
        if (fitCenterOptions == null) {
            fitCenterOptions = new AppRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions optionalCenterCropTransform() {
        if (optionalCenterCropOptions == null) {
            // Follows the same build-once pattern, but the optional variant of center crop is
            // cached.
            optionalCenterCropOptions = new AppRequestOptions().optionalCenterCrop().autoClone();
        }
        return optionalCenterCropOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions noAnimation() {
        // The method name differs from the setting it applies: the shared object is built with
        // dontAnimate().
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new AppRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @CheckResult @NonNull
    public static AppRequestOptions noTransformation() {
        if (dontTransformOptions == null) {
            // The shared object is built with dontTransform(); it is the last of the six cached
            // shortcuts.
            dontTransformOptions = new AppRequestOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    /**
     * From here on, each factory returns a new, unfinished instance on every call, so a caller can
     * keep modifying the result without affecting anyone else.
     */
    @CheckResult @NonNull
    public static AppRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        // The @IntRange bound is checked only by lint. Any int, negative included, is passed to
        // timeout() unchanged.
        return new AppRequestOptions().timeout(timeout);
    }

    @CheckResult @NonNull
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().priority(priority);
    }

    @CheckResult @NonNull
    public static AppRequestOptions sizeMultiplierOf(
        @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 range is likewise a lint hint only. For example, sizeMultiplierOf(0.5f)
        // forwards 0.5f to sizeMultiplier().
        return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult @NonNull
    public static AppRequestOptions signatureOf(@NonNull Key signature) {
        return new AppRequestOptions().signature(signature);
    }

    @CheckResult @NonNull
    public static AppRequestOptions skipMemoryCacheOf(boolean skip) {
        return new AppRequestOptions().skipMemoryCache(skip);
    }

    @CheckResult @NonNull
    public static AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new AppRequestOptions().placeholder(drawable);
    }

    @CheckResult @NonNull
    public static AppRequestOptions frameOf(@IntRange(from = 0L) long value) {
        return new AppRequestOptions().frame(value);
    }

    @CheckResult @NonNull
    public static AppRequestOptions overrideOf(int width, int height) {
        // Width and height are passed as given, with no check on their sign or size here.
        return new AppRequestOptions().override(width, height);
    }

    @CheckResult @NonNull
    public static AppRequestOptions errorOf(@DrawableRes int id) {
        return new AppRequestOptions().error(id);
    }

    @CheckResult @NonNull
    public static AppRequestOptions sizeLimit(int limit) {
        // Uses the one-argument override, which sets width and height to the same value, so
        // sizeLimit(300) gives the same setting as overrideOf(300, 300).
        return new AppRequestOptions().override(limit);
    }

    @CheckResult @NonNull
    public static AppRequestOptions decode(@NonNull DecodeFormat decodeFormat) {
        // This static overload takes a DecodeFormat and sets the format. The instance
        // decode(Class) below sets the resource class, and the argument type decides which one a
        // call reaches.
        return new AppRequestOptions().format(decodeFormat);
    }

    @CheckResult @NonNull
    public static <T> AppRequestOptions option(@NonNull Option<T> p, @NonNull T value) {
        // The shared type parameter ties the value to its Option, so an Option<Boolean> accepts
        // only a Boolean at compile time.
        return new AppRequestOptions().set(p, value);
    }

    @CheckResult @NonNull
    public static AppRequestOptions transformAs(@NonNull Transformation<Bitmap> transformation) {
        return new AppRequestOptions().transform(transformation);
    }

    @CheckResult @NonNull
    public static AppRequestOptions diskCache(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new AppRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult @NonNull
    public static AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // This calls the instance decode(Class) overload, not the static decode above, because
        // overload resolution matches the Class argument.
        return new AppRequestOptions().decode(resourceClass);
    }

    @CheckResult @NonNull
    public static AppRequestOptions compressAs(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().encodeFormat(format);
    }

    @CheckResult @NonNull
    public static AppRequestOptions fallbackOf(@Nullable Drawable drawable) {
        // The two fallbackOf overloads differ only in argument type: this one takes a Drawable
        // object and may be null, the next one takes a resource id.
        return new AppRequestOptions().fallback(drawable);
    }

    @CheckResult @NonNull
    public static AppRequestOptions fallbackOf(@DrawableRes int id) {
        return new AppRequestOptions().fallback(id);
    }

    @CheckResult @NonNull
    public static AppRequestOptions quality(@IntRange(from = 0L, to = 100L) int value) {
        // The 0 to 100 range is an annotation only; the value reaches encodeQuality() unchanged.
        return new AppRequestOptions().encodeQuality(value);
    }

    @CheckResult @NonNull
    public static AppRequestOptions by(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().downsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions error(@Nullable Drawable o) {
        // Every override from here down calls the superclass and downcasts. The cast holds when
        // the superclass returns this object or a copy made through Object.clone, because such a
        // copy keeps the AppRequestOptions runtime class.
        return (AppRequestOptions) super.error(o);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // AppRequestManager.setRequestOptions calls this on a fresh instance to copy a plain
        // RequestOptions into this class. The settings of other are applied onto this object.
        return (AppRequestOptions) super.apply(other);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions circleCrop() {
        // circleCropTransform depends on this override, because its chain must keep the
        // AppRequestOptions type through to autoClone().
        return (AppRequestOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions dontTransform() {
        // noTransformation relies on this override to keep the AppRequestOptions type before
        // autoClone() is called.
        return (AppRequestOptions) super.dontTransform();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // Unlike the other overrides, this one carries no @NonNull. The cast depends on the copy
        // keeping the runtime class of this object.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public AppRequestOptions autoClone() {
        // Called last in each of the six lazy factories, after their setting has been applied, so
        // the cached field holds the result of this call.
        return (AppRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        return (AppRequestOptions) super.set(option, y);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> AppRequestOptions transform(
        @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs on an instance method only if it is final or private, so this
        // override must be declared final even though the class is already final.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(value);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    public AppRequestOptions lock() {
        // Like autoClone(), this carries no @CheckResult, so lint does not flag a call whose
        // result is ignored.
        return (AppRequestOptions) super.lock();
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        return (AppRequestOptions) super.encodeQuality(value);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions fallback(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions frame(@IntRange(from = 0L) long value) {
        return (AppRequestOptions) super.frame(value);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // This is the instance counterpart of sizeMultiplierOf and has the same lint-only range.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions useAnimationPool(boolean retryFlag) {
        return (AppRequestOptions) super.useAnimationPool(retryFlag);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (AppRequestOptions) super.timeout(timeout);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions override(int limit) {
        // The single-value form of override, used by sizeLimit. It sits apart from the
        // two-argument override(width, height) above.
        return (AppRequestOptions) super.override(limit);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @CheckResult
    @Override
    @NonNull
    public AppRequestOptions onlyRetrieveFromCache(boolean isLocked) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(isLocked);
    }

    @CheckResult
    @Override
    @SafeVarargs
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // This is final for the same @SafeVarargs reason as transforms above, and it is the
        // non-deprecated form of that method.
        return (AppRequestOptions) super.transform(transformations);
    }
}
