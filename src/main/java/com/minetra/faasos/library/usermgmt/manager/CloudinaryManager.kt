package com.minetra.faasos.library.usermgmt.manager

import com.cloudinary.Cloudinary

/**
 * Holds the one Cloudinary client used for profile image uploads. Its account comes from the
 * CLOUDINARY_URL setting.
 */
class CloudinaryManager private constructor() {

    val cloudinary: Cloudinary by lazy { Cloudinary() }

    companion object {
        val instance: CloudinaryManager by lazy { CloudinaryManager() }
    }
}
