/*
 * Helpers for media files on Android: queueing downloads with the system DownloadManager, finding
 * app folders and files on external storage, turning content URIs into file paths, checking
 * whether a file decodes as an image, caching bitmaps, and sharing files through FileProvider. For
 * a download, enqueueDownload reuses an active id, otherwise deletes an earlier copy through
 * deleteFile and getAppFolderName before queueing. The image check runs isImageUri through
 * getRealPath, which can fall back to getDocumentImagePath, and then isValidImage. Sharing runs
 * shareFile into shareFiles, which uses toFile and getMimeType to build the intent. The object
 * holds no state, so calls can come in any order.
 */
package com.minetra.faasos.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.utils.extension.isSpace

import `in`.ovenstory.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object MediaFileUtils {

    /**
     * Returns the id to track. That is the given downloadId if the manager still reports it
     * active, otherwise the id of a new request, or null when the download service can't be
     * obtained. On any exception it opens the URL through ScreenLauncher and returns the given
     * downloadId unchanged.
     */
    @JvmStatic
    fun enqueueDownload(
        context: Context,
        downloadUrl: String,
        fileName: String,
        downloadId: Long?,
        title: String
    ): Long? {
        return try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            if (downloadId != null) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager?.query(query)

                // use closes the cursor even when the early return below leaves the whole
                // function.
                cursor?.use {
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        // Paused, pending and running ids are returned as they are, so a repeat
                        // call does not start a second download. Successful, failed or unknown ids
                        // fall through to a new request.
                        if (status == DownloadManager.STATUS_PAUSED || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                            return downloadId
                        }
                    }
                }
            }

            val extension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl)
            // Removes an earlier file at external storage root, app folder, name and extension,
            // which is the spot the public-dir destination below writes to. getAppFolderName
            // already ends with a separator, so no extra one is needed before fileName.
            deleteFile(
                Environment.getExternalStorageDirectory().absolutePath +
                        File.separator + getAppFolderName(context) +
                        fileName +
                        "." + extension
            )

            val request = DownloadManager.Request(downloadUrl.toUri())

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setTitle(title)
            request.setVisibleInDownloadsUi(true)
            request.allowScanningByMediaScanner()

            // The app folder name is passed as the directory type, so the file lands in a folder
            // named after the app at the root of external storage.
            request.setDestinationInExternalPublicDir(getAppFolderName(context), "$fileName.$extension")
            downloadManager?.enqueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
            ScreenLauncher.openUrl(context, downloadUrl)
            downloadId
        }
    }

    /**
     * Returns a File for fileName inside a SampleApp folder in the app-specific Pictures
     * directory, creating the folder if it is absent. The file itself is not created. Returns null
     * when the folder can't be made.
     */
    @JvmStatic
    fun getEatSureFile(context: Context, fileName: String): File? {
        val uploadFolder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SampleApp")
        var isUploadFolderCreated = false
        // Checks the folder on the IO dispatcher and waits for the result
        runBlocking {
            withContext(Dispatchers.IO) {
                isUploadFolderCreated = uploadFolder.exists()
            }
        }

        if (!isUploadFolderCreated) {
            if (!uploadFolder.mkdirs()) {
                return null
            }
        }
        return File(uploadFolder.path + File.separator + fileName)
    }

    @JvmStatic
    fun getImageResultUri(): Uri? {
        val uploadFolder =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sampleco")

        var isUploadFolderCreated = false
        // Checks the folder on the IO dispatcher and waits for the result
        runBlocking {
            withContext(Dispatchers.IO) {
                isUploadFolderCreated = uploadFolder.exists()
            }
        }

        if (!isUploadFolderCreated) {
            if (!uploadFolder.mkdirs()) {
                return null
            }


        }
        return Uri.fromFile(File(uploadFolder.path + File.separator + "imageResult.jpg"))
    }

    /**
     * Returns null when getEatSureFile can't make its folder. FileProvider.getUriForFile throws if
     * the authority or the file's location is not declared in the provider's configuration.
     */
    @JvmStatic
    fun getFileUri(context: Context, fileName: String): Uri? {
        val cacheImage = getEatSureFile(context, fileName) ?: return null

        return FileProvider.getUriForFile(
            context,
            "com.example.app.provider",
            cacheImage
        )
    }

    /**
     * Reads the DATA column of the first row the resolver returns for the uri. When the resolver
     * gives no cursor, the uri's own path is used. A null uri yields an empty string.
     */
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri?): String? {
        val path: String?
        if (uri != null) {
            val cursor = context.contentResolver?.query(uri, null, null, null, null)
            path = if (cursor == null) {
                uri.path
            } else {
                try {
                    cursor.moveToFirst()
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    cursor.getString(index)
                } catch (exception: IllegalStateException) {
                    getDocumentImagePath(context, uri)
                } finally {
                    cursor.close()
                }
            }
            cursor?.close()
        } else {
            path = ""
        }
        return path
    }

    /**
     * Looks an image up by its document id and returns its _data column, or null when any step
     * throws or no row matches.
     */
    @JvmStatic
    fun getDocumentImagePath(context: Context, uri: Uri): String? {
        var documentImagePath: String? = null
        try {
            val documentId: String = DocumentsContract.getDocumentId(uri)

            // An id such as "image:42" splits into ["image", "42"], so imageId is "42". An id
            // without a part after the colon throws at get(1) and ends in the catch.
            val split: Array<String> =
                documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val imageId: String = split.get(1)

            val column = "_data"
            val imageOrderBy: String? = null

            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val selection: String = "_id=?"
            val cursor: Cursor = context.contentResolver
                .query(
                    imageUri,
                    arrayOf(column),
                    selection,
                    arrayOf(imageId),
                    imageOrderBy
                )!!

            val columnIndex: Int = cursor.getColumnIndex(column)
            if (cursor.moveToFirst()) {
                documentImagePath = cursor.getString(columnIndex)
            }
            cursor.close()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return documentImagePath
    }

    @JvmStatic
    fun isValidImage(file: File?): Boolean {
        // With inJustDecodeBounds only the header is read and no pixels are allocated. When
        // decoding fails, outWidth and outHeight stay at -1.
        val options = BitmapFactory.Options()

        var isImageCreated = false
        // Checks the file on the IO dispatcher and waits for the result
        runBlocking {
            withContext(Dispatchers.IO) {
                isImageCreated = file?.exists() ?: false
            }
        }

        if (file != null && isImageCreated) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, options)
            if (options.outWidth != -1 && options.outHeight != -1) {
                return true
            }
        }

        return false
    }

    /**
     * True only when the uri resolves to a path whose file decodes as an image. A null uri, a null
     * path or any exception along the way gives false.
     */
    @JvmStatic
    fun isImageUri(mContext: Context, uri: Uri?): Boolean {
        try {
            uri?.let { getRealPath(mContext, it)!!.let { isValidImage(File(it)) } }
                ?.let {
                    if (it) return true
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * True when the file is absent or a regular file was deleted. A directory gives false because
     * isFile is false. The path is printed to standard output.
     */
    @JvmStatic
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        println("Delete File Path: ${file.absolutePath}")
        return !file.exists() || (file.isFile && file.delete())
    }

    /**
     * Writes the bitmap as PNG to cache/images/fileName.png and returns a File for that path, or
     * null on IOException. PNG is lossless, so the quality value 100 has no effect.
     */
    @JvmStatic
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? {
        return try {
            val cacheDir = File(context.cacheDir, "images")
            cacheDir.mkdirs()
            val fileOutputStream = FileOutputStream("$cacheDir/$fileName.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            File("$cacheDir/$fileName.png")
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    }

    @JvmStatic
    fun shareFile(mActivity: Activity, filePath: String?, description: String? = null) = shareFiles(
        context = mActivity,
        files = ArrayList<String>().apply { if (filePath != null) add(filePath) },
        description = description
    )

    fun toFile(strFilePath: String): File? {
        // Returns null when isSpace is true for the path; otherwise it wraps the path without
        // checking that the file exists.
        return if (strFilePath.isSpace(strFilePath)) null else File(strFilePath)
    }

    /**
     * For "a/photo.jpg" the extension "jpg" maps to "image/jpeg". Unknown extensions give null.
     */
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    fun getAppFolderName(context: Context): String {
        // Ends in a separator so callers can append a file name directly.
        return context.getString(R.string.app_name) + File.separator
    }

    fun shareFiles(context: Context, files: List<String>, description: String?) {
        try {
            // The authority is built from the package name, so it must match the provider declared
            // for this app.
            val provider: String = context.packageName + ".provider"
            if (files.size == 1) {
                val file = toFile(files[0])
                val intentShareFile = Intent(Intent.ACTION_SEND)
                intentShareFile.type =
                    "${getMimeType(files[0])?.split("/")?.get(0) ?: "*"}/*"
                intentShareFile.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        context,
                        provider,
                        file!!
                    )
                )
                intentShareFile.putExtra(Intent.EXTRA_TEXT, description)
                // Lets the receiving app read the content URI without holding storage permission.
                intentShareFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intentShareFile, context.getString(R.string.send_to)))
            } else {
                val intentShareFile = Intent(Intent.ACTION_SEND_MULTIPLE)
                // The map keys collect the distinct top-level types of the files. Files of unknown
                // type add no key but are still shared.
                val map = HashMap<String?, Int?>()
                val uris = java.util.ArrayList<Uri>()
                for (fileName in files) {
                    val file = toFile(fileName)
                    val mime = getMimeType(fileName)?.split("/")?.get(0)
                    val count = if (map.containsKey(mime)) map[mime]!! else 0
                    if (mime != null) {
                        map.put(mime, count)
                    }
                    uris.add(
                        FileProvider.getUriForFile(context, provider, file!!)
                    )
                }

                var imageType: String? = null
                val set: Set<String?> =
                    map.keys
                for (key in set) {
                    val value: Int = map[key]!!
                    if (value > -1) {
                        imageType = key
                    }
                }
                intentShareFile.type = if (set.size > 1) "*/*" else "${imageType!!}/*"
                intentShareFile.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                intentShareFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intentShareFile, context.getString(R.string.send_to)))
            }
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.no_app_found_to_open_this_file),
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

}
