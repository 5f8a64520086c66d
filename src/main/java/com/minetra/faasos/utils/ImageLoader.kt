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
import com.bumptech.glide.b
import com.bumptech.glide.load.engine.j
import com.bumptech.glide.request.i
import com.bumptech.glide.request.target.g
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.listener.BitmapListener
import `in`.ovenstory.R
import kotlin.jvm.JvmStatic

object ImageLoader {

    /**
     * Each suffix begins with "?", so URLs passed in are expected to carry no query string of
     * their own. A null url is concatenated as the text "null" followed by the suffix. These are
     * mutable fields; reassigning one changes every later load that uses it.
     */
    @JvmField
    var thumbnailSuffix = "?d=50&tr=q-50,f-webp"
    @JvmField
    var defaultSuffix = "?d=450&tr=w-450,f-webp"
    @JvmField
    var largeSuffix = "?d=1000&tr=w-1000,f-webp"

    @JvmStatic
    fun loadBitmap(context: Context, url: String, simpleTarget: BitmapListener) {
        // Unlike loadIntoImageView, this appends defaultSuffix to the url before loading.
        b.v(context).e().L0(url + defaultSuffix).A0(object : g<Bitmap>(){
            override fun b(resource: Bitmap, transition: com.bumptech.glide.request.transition.b<in Bitmap>?) {
                simpleTarget.onBitmapLoaded(resource)
            }
        })
    }

    fun loadIntoImageView(context: Context, url: String, menuItem: AppCompatImageView) {
        // The url is used exactly as given, with no suffix appended.
        b.v(context).e().L0(url).A0(BitmapImageViewTarget(menuItem, context))
    }

    private fun loadResourceDirect(context: Context, drawableResId: Int, imageView: ImageView) {
        b.v(context).l().I0(drawableResId).D0(imageView)
    }

    private fun loadThumbnail(context: Context, url: String?, imageView: ImageView) {
        // Load a low-resolution version first, then the full image
        val thumbnailRequest: com.bumptech.glide.j<Drawable> =
            b.v(context)
                .t(url + thumbnailSuffix)

        b.v(context)
            .t(url + defaultSuffix)
            .Q0(thumbnailRequest)  // Show thumbnail while loading the full image
            .a0(R.drawable.img_default)
            .D0(imageView)
    }

    /**
     * width and height are passed through as given, independent of the text view's own size.
     */
    fun loadIntoTextView(context: Context, url: String?, textView: AppCompatTextView, drawableId: Int, width: Int, height: Int) {
        b.v(context).t(url + defaultSuffix)
            .a0(drawableId)
            .a(i().l().Z(width, height))
            .A0(DrawableTextViewTarget(textView))
    }

    /**
     * imageView.width and height are read when this runs; before the view has been laid out both
     * are 0.
     */
    fun loadSized(context: Context, url: String?, imageView: ImageView) {
        b.v(context)
            .t(url + defaultSuffix)
            .a(
                i()
                    .l()
                    .k0(true)
                    .n(com.bumptech.glide.load.b.PREFER_ARGB_8888)
                    .Z(imageView.width, imageView.height)
                    .i()
                    .a0(R.drawable.img_default)
                    .h(j.b)
            ).D0(imageView)
    }

    private fun loadDefault(context: Context, url: String?, imageView: ImageView) {
        b.v(context).t(url + defaultSuffix).a0(R.drawable.img_default).D0(imageView)
    }

    fun loadFragmentDefault(fragment: Fragment, url: String?, imageView: ImageView) {
        b.x(fragment).t(url + defaultSuffix).a0(R.drawable.img_default).D0(imageView)
    }

    fun loadImageDefault(context: Context, url: String?, imageView: ImageView) {
        loadDefault(context, url, imageView)
    }

    fun loadLargeImage(context: Context, url: String?, imageView: ImageView) {
        b.v(context).t(url + largeSuffix).a0(R.drawable.img_default).D0(imageView)
    }

    fun loadImageWithPlaceholder(context: Context, url: String?, view: ImageView, placeholderImage: Int) {
        b.v(context).t(url + defaultSuffix).a0(placeholderImage).D0(view)
    }

    fun loadWithOptions(context: Context, url: String?, view: ImageView, placeholderImage: Int) {
        loadWithPlaceholder(context,  url + defaultSuffix, defaultCircleCropOptions(), view, placeholderImage)
    }

    fun loadFragment(fragment: Fragment, url: String?, view: ImageView, placeholder: Int) {
        loadFragmentWithPlaceholder(
            fragment,
            url + defaultSuffix,
            defaultCircleCropOptions(),
            view,
            placeholder
        )
    }

    fun loadUri(fragment: Fragment, uri: Uri?, view: ImageView, placeholder: Int) {
        loadUriWithPlaceholder(fragment, uri, circleCropOptions(), view, placeholder)
    }

    fun loadTickIcon(context: Context, url: String?, view: ImageView) {
        b.v(context).t(url + defaultSuffix).a0(R.drawable.ic_tick_green_white_bg).D0(view)
    }

    fun loadResource(context: Context, drawableRes: Int, view: ImageView) {
        loadResourceDirect(context, drawableRes, view)
    }

    fun loadResourceFromActivity(activity: Activity, drawableRes: Int, view: ImageView) {
        // The size is fixed at 115 by 120 regardless of the view's dimensions.
        b.u(activity).s(drawableRes).l().Z(115, 120).D0(view)
    }

    fun loadResourceFromFragment(fragment: Fragment, drawableRes: Int, view: ImageView) {
        b.x(fragment).s(drawableRes).l().Z(115, 120).D0(view)
    }

    fun loadAddressIndicator(activity: Activity, url: String?, view: ImageView) {
        b.u(activity).t(url + defaultSuffix).a0(R.drawable.address_indicator_bg).D0(view)
    }

    /**
     * A placeholder of -1 means no placeholder option is added to the request.
     */
    private fun loadFragmentWithPlaceholder(fragment: Fragment, url: String, options: i, view: ImageView, placeholder: Int) {
        if (placeholder == -1)
            b.x(fragment).t(url + defaultSuffix).a(options).D0(view)
        else
            b.x(fragment).t(url + defaultSuffix).a(options).a(i.u0(placeholder)).D0(view)
    }

    private fun loadUriWithPlaceholder(fragment: Fragment, uri: Uri?, options: i, view: ImageView, placeholder: Int) {
        // The uri is loaded as given; no size suffix applies to a Uri.
        if (placeholder == -1)
            b.x(fragment).r(uri).a(options).D0(view)
        else
            b.x(fragment).r(uri).a(options).a(i.u0(placeholder)).D0(view)
    }

    private fun loadWithPlaceholder(context: Context, url: String, options: i, view: ImageView, placeholder: Int) {
        // Unlike the fragment helpers, -1 here applies R.drawable.img_default instead of adding
        // nothing.
        if (placeholder == -1)
            b.v(context).t(url + defaultSuffix).a0(R.drawable.img_default).a(options).D0(view)
        else
            b.v(context).t(url + defaultSuffix).a(options).a(i.u0(placeholder)).D0(view)
    }

    fun loadThumbnailView(context: Context, url: String?, view: ImageView) {
        loadThumbnail(
            context,
            url,
            view
        )
    }

    fun loadCircle(activity: Context, url: String?, view: ImageView, placeHolder: Int) {
        // placeHolder is passed straight through; unlike the helpers above, -1 gets no special
        // handling.
        b.v(activity).t(url + defaultSuffix).a(circleCropOptions()).R0(
            com.bumptech.glide.a.h(placeHolder)).D0(view)
    }

    fun loadPlain(context: Context, url: String?, view: ImageView) {
        b.v(context).t(url + defaultSuffix).D0(view)
    }

    fun circleCropOptions(): i {
        return i().h(j.b).k0(true).d()
    }

    fun defaultCircleCropOptions(): i {
        return i().h(j.a).k0(false).d()
    }

    fun clearMemoryInBackground(context: Context) {
        // The call runs on the networkIO executor, not on the caller's thread.
        AppExecutors().networkIO().execute {
            b.d(context).b()
        }
    }
}
