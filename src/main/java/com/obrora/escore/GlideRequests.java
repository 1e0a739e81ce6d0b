/*
 * Gives callers typed image-request builders: each builder method delegates to the Glide
 * RequestManager superclass and narrows its result to GlideRequest or GlideRequests. The casts
 * rely on as() being overridden. The superclass builds its bitmap, GIF, drawable, file and load
 * requests through as(), so each one comes back as a GlideRequest. Default options pass through
 * setRequestOptions, which keeps the stored options typed as GlideOptions so later requests can
 * use the extended option methods.
 */
package com.obrora.escore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Synthetic;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that hands out {@link GlideRequest}s and always stores its options as
 * {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    // Adds no state of its own; the Glide instance, lifecycle wiring and context all live in the
    // superclass.
    super(
        glide,
        lifecycle,
        treeNode,
        context
    );
  }

  /**
   * The factory for typed builders; changing the type created here breaks every cast below.
   */
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull final Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @SuppressWarnings({
      "unchecked",
      "NullableProblems"
  })
  @Synthetic
  @NonNull
  @CheckResult
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions options) {
    // Merges the given options into the current defaults; the superclass returns this manager,
    // which is why the cast to GlideRequests holds.
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @SuppressWarnings({
      "unchecked",
      "NullableProblems"
  })
  @Synthetic
  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions options) {
    // Replaces rather than merges the defaults, going through setRequestOptions so the new options
    // are rewrapped as GlideOptions.
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @SuppressWarnings({
      "unchecked",
      "NullableProblems"
  })
  @Synthetic
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(
      @NonNull RequestListener<Object> requestListener) {
    // The listener is added for requests started by this manager; the cast works because the
    // superclass returns itself.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @NonNull
  @CheckResult
  @Synthetic
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Synthetic
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Synthetic
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Fallback for model types with no typed overload; the superclass still starts from
    // asDrawable, so the result is a Drawable request.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Synthetic
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Synthetic
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Builds a File request for the model, so the source is fetched into the cache and handed back
    // as a file rather than decoded.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Synthetic
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options already of type GlideOptions are stored as they are. Anything else, such as a plain
    // RequestOptions with centerCrop, is applied onto a fresh GlideOptions, so the stored defaults
    // keep the same settings but always have the GlideOptions type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
