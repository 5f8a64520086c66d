/*
 * Routes Glide image loads into image views, text views and bitmap callbacks. Most remote loads
 * build the URL by appending one of three query suffixes to the given string, so a null url
 * becomes the text "null" followed by the suffix. Each request is scoped to the Context, Activity
 * or Fragment passed in, which ties the load to that lifecycle. Circle-crop loads use one of two
 * RequestOptions that differ only in caching. The private helpers give a placeholder of -1 a
 * special meaning.
 */
package com.minetra.faasos.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.listener.BitmapListener
import `in`.ovenstory.R
import kotlin.jvm.JvmStatic

object ImageLoader {

    /**
     * The three suffixes are mutable fields exposed to Java, so changing one affects every later
     * request that uses it. This one feeds only the preview request in loadThumbnail.
     */
    @JvmField
    var thumbnailSuffix = "?d=50&tr=q-50,f-webp"
    @JvmField
    var defaultSuffix = "?d=450&tr=w-450,f-webp"
    @JvmField
    var largeSuffix = "?d=1000&tr=w-1000,f-webp"

    /**
     * Decodes the default-suffix image as a Bitmap and hands it to the listener. Only success is
     * forwarded, so the listener hears nothing if the load fails.
     */
    @JvmStatic
    fun loadBitmap(context: Context, url: String, simpleTarget: BitmapListener) {
        Glide.with(context).asBitmap().load(url + defaultSuffix).into(object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                simpleTarget.onBitmapLoaded(resource)
            }
        })
    }

    /**
     * Unlike most loaders here, it appends no suffix, so the URL is loaded exactly as given.
     */
    fun loadIntoImageView(context: Context, url: String, menuItem: AppCompatImageView) {
        Glide.with(context).asBitmap().load(url).into(BitmapImageViewTarget(menuItem, context))
    }

    private fun loadResourceDirect(context: Context, drawableResId: Int, imageView: ImageView) {
        Glide.with(context).asDrawable().load(drawableResId).into(imageView)
    }

    /**
     * Both requests run at once. The placeholder shows until one of them finishes, and a thumbnail
     * that finishes after the full image is not shown.
     */
    private fun loadThumbnail(context: Context, url: String?, imageView: ImageView) {
        // Load a low-resolution version first, then the full image
        val thumbnailRequest: RequestBuilder<Drawable> =
            Glide.with(context)
                .load(url + thumbnailSuffix)

        Glide.with(context)
            .load(url + defaultSuffix)
            .thumbnail(thumbnailRequest)  // Show thumbnail while loading the full image
            .placeholder(R.drawable.img_default)
            .into(imageView)
    }

    /**
     * fitCenter with override scales the image to fit within width by height. That caps the
     * drawable's intrinsic size, and so the bounds it gets beside the text.
     */
    fun loadIntoTextView(context: Context, url: String?, textView: AppCompatTextView, drawableId: Int, width: Int, height: Int) {
        Glide.with(context).load(url + defaultSuffix)
            .placeholder(drawableId)
            .apply(RequestOptions().fitCenter().override(width, height))
            .into(DrawableTextViewTarget(textView))
    }

    /**
     * Takes the view's width and height at call time as the target size and skips both memory and
     * disk caches. Every call therefore fetches and decodes again, in ARGB_8888 and with no
     * animation.
     */
    fun loadSized(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url + defaultSuffix)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .override(imageView.width, imageView.height)
                    .dontAnimate()
                    .placeholder(R.drawable.img_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            ).into(imageView)
    }

    fun loadDefault(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url + defaultSuffix).placeholder(R.drawable.img_default).into(imageView)
    }

    fun loadFragmentDefault(fragment: Fragment, url: String?, imageView: ImageView) {
        Glide.with(fragment).load(url + defaultSuffix).placeholder(R.drawable.img_default).into(imageView)
    }

    fun loadImageDefault(context: Context, url: String?, imageView: ImageView) {
        loadDefault(context, url, imageView)
    }

    fun loadLargeImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url + largeSuffix).placeholder(R.drawable.img_default).into(imageView)
    }

    fun loadImageWithPlaceholder(context: Context, url: String?, view: ImageView, placeholderImage: Int) {
        Glide.with(context).load(url + defaultSuffix).placeholder(placeholderImage).into(view)
    }

    /**
     * Uses the circle crop that is cached in memory and on disk. url.toString() turns null into
     * "null" before the suffix is added.
     */
    fun loadWithOptions(context: Context, url: String?, view: ImageView, placeholderImage: Int) {
        loadWithPlaceholder(context,  url.toString(), defaultCircleCropOptions(), view, placeholderImage)
    }

    /**
     * Same options as loadWithOptions but scoped to the fragment, and here a placeholder of -1
     * means no placeholder at all.
     */
    fun loadFragment(fragment: Fragment, url: String?, view: ImageView, placeholder: Int) {
        loadFragmentWithPlaceholder(
            fragment,
            url.toString(),
            defaultCircleCropOptions(),
            view,
            placeholder
        )
    }

    /**
     * The Uri is loaded as given, with no suffix, using the circle crop that skips both caches, so
     * each call reads the Uri again.
     */
    fun loadUri(fragment: Fragment, uri: Uri?, view: ImageView, placeholder: Int) {
        loadUriWithPlaceholder(fragment, uri, circleCropOptions(), view, placeholder)
    }

    fun loadTickIcon(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url + defaultSuffix).placeholder(R.drawable.ic_tick_green_white_bg).into(view)
    }

    fun loadResource(context: Context, drawableRes: Int, view: ImageView) {
        loadResourceDirect(context, drawableRes, view)
    }

    fun loadResourceFromActivity(activity: Activity, drawableRes: Int, view: ImageView) {
        // Loads a local resource fitted within a fixed override of 115 by 120 pixels; the fragment
        // variant below does the same.
        Glide.with(activity).load(drawableRes).fitCenter().override(115, 120).into(view)
    }

    fun loadResourceFromFragment(fragment: Fragment, drawableRes: Int, view: ImageView) {
        Glide.with(fragment).load(drawableRes).fitCenter().override(115, 120).into(view)
    }

    fun loadAddressIndicator(activity: Activity, url: String?, view: ImageView) {
        Glide.with(activity).load(url + defaultSuffix).placeholder(R.drawable.address_indicator_bg).into(view)
    }

    private fun loadFragmentWithPlaceholder(fragment: Fragment, url: String, options: RequestOptions, view: ImageView, placeholder: Int) {
        if (placeholder == -1)
            Glide.with(fragment).load(url + defaultSuffix).apply(options).into(view)
        else
            Glide.with(fragment).load(url + defaultSuffix).apply(options).apply(RequestOptions.placeholderOf(placeholder)).into(view)
    }

    private fun loadUriWithPlaceholder(fragment: Fragment, uri: Uri?, options: RequestOptions, view: ImageView, placeholder: Int) {
        if (placeholder == -1)
            Glide.with(fragment).load(uri).apply(options).into(view)
        else
            Glide.with(fragment).load(uri).apply(options).apply(RequestOptions.placeholderOf(placeholder)).into(view)
    }

    /**
     * Here -1 falls back to img_default, unlike the fragment and Uri helpers, where -1 means no
     * placeholder.
     */
    private fun loadWithPlaceholder(context: Context, url: String, options: RequestOptions, view: ImageView, placeholder: Int) {
        if (placeholder == -1)
            Glide.with(context).load(url + defaultSuffix).placeholder(R.drawable.img_default).apply(options).into(view)
        else
            Glide.with(context).load(url + defaultSuffix).apply(options).apply(RequestOptions.placeholderOf(placeholder)).into(view)
    }

    fun loadThumbnailView(context: Context, url: String?, view: ImageView) {
        loadThumbnail(
            context,
            url,
            view
        )
    }

    /**
     * placeHolder goes to GenericTransitionOptions.with, which takes an animation resource id, so
     * it sets the transition animation and no placeholder is set. The circle crop skips both
     * caches.
     */
    fun loadCircle(activity: Context, url: String?, view: ImageView, placeHolder: Int) {
        Glide.with(activity).load(url + defaultSuffix).apply(circleCropOptions()).transition(
            GenericTransitionOptions.with(placeHolder)).into(view)
    }

    fun loadPlain(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url + defaultSuffix).into(view)
    }

    /**
     * Skips the memory and disk caches; used by loadUri and loadCircle.
     */
    fun circleCropOptions(): RequestOptions {
        return RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).circleCrop()
    }

    /**
     * Keeps memory caching on and stores both source and transformed results on disk; used by
     * loadWithOptions and loadFragment.
     */
    fun defaultCircleCropOptions(): RequestOptions {
        return RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).circleCrop()
    }

    /**
     * Glide requires clearDiskCache to run off the main thread, so it is posted to the networkIO
     * executor. Only the disk cache is cleared; the memory cache is untouched.
     */
    fun clearMemoryInBackground(context: Context) {
        AppExecutors().networkIO().execute {
            Glide.get(context).clearDiskCache()
        }
    }
}
