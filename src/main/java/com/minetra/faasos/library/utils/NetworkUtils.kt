/*
 * Reads the active network from the system ConnectivityManager. One method answers whether that
 * network is connected. The other names its kind from the connection type and, for mobile data,
 * from the radio subtype. A null context or a missing service counts as not connected.
 */
package com.minetra.faasos.library.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetworkUtils {

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null network info makes the comparison false instead of throwing.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * WIFI, 2G, 3G, 4G or 5G; "-" when not connected or the kind is unknown.
     */
    @JvmStatic
    fun getNetworkClass(context: Context?): String {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = connectivityManager?.activeNetworkInfo
        if (info == null || !info.isConnected) return "-"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        // Types other than Wi-Fi and mobile, such as ethernet, are reported as "-".
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "-"
        // Subtype LTE gives 4G and HSPAP gives 3G. Any subtype not listed here falls to "-".
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "-"
        }
    }
}
