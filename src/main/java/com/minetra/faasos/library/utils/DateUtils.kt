/*
 * Converts between the date and time text formats the app exchanges and the strings it shows, and
 * does timer arithmetic such as countdown labels and millisecond differences. Each helper builds
 * fresh SimpleDateFormat instances from the shared pattern constants, so no formatter state is
 * shared between calls. Server timestamps are mostly read as UTC and then written in the device
 * zone, and several helpers chain through convertUTCToDefaultTimeZone or getDayFromDate. Many
 * helpers catch parse failures and fall back to empty text, zero, the input itself or the current
 * time, while others let ParseException reach the caller.
 */
package com.minetra.faasos.library.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    const val DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_TERM =  "EEE, hh:mm aa"
    const val TIME_FORMAT = "HH:mm:ss"
    /**
     * The trailing Z is a quoted literal, not a zone field, so any formatter using this pattern
     * must have its zone set to UTC explicitly, as convertSimpleDate does.
     */
    const val ISO8601DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DOB_DATE_TIME_FORMAT = "yyyy-MM-dd"
    const val DATE_FORMAT_MONTH_NO_YEAR = "dd MMM,"
    const val DATE_FORMAT_MONTH_NAME = "dd MMM,yyyy"
    const val SIMPLE_DATE_FORMAT = "dd MMM yyyy"
    const val SIMPLE_DATE_FORMAT_SLOT = "dd-MM-yyyy"
    const val UTC = "UTC"

    /**
     * Formats the current moment as hour without a leading zero plus minutes and AM/PM, in the
     * device zone and locale.
     */
    fun getHoursOfDayWithAmPmFormat(): String {
        val currentDate = Calendar.getInstance().time
        val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
        return sdf.format(currentDate)
    }

    /**
     * Reads a DATE_TIME_FORMAT string as UTC and renders it with DATE_TERM in the device zone; a
     * parse failure is not caught here and reaches the caller.
     */
    fun convertDate(orderDate: String?): String? {
        val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.parse(orderDate)

        val outputFormat = SimpleDateFormat(DATE_TERM, Locale.getDefault())
        return outputFormat.format(date)
    }

    @JvmStatic
    fun getOrderDayDateAndTime(date: String): Array<String> {
        // The result is always a three-element array of day name, date and time, and each element
        // stays empty if its step fails.
        var onDate = ""
        var onTime = ""
        var onDay = ""
        val timezone = TimeZone.getDefault()
        // The day name is taken only when the input has exactly one space, and it comes from the
        // unshifted date text, while the date and time below are shifted from UTC to the device
        // zone.
        if(date.split(" ".toRegex()).toTypedArray().size==2)
            onDay = getDayFromDate(date.split(" ".toRegex()).toTypedArray()[0])
        try {
            val sdfInput = SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH)
            sdfInput.timeZone = TimeZone.getTimeZone("UTC")
            val dateInput: Date = sdfInput.parse(date)
            // This formatter has no zone set, so it writes in the device default zone, and the
            // single ", " in its pattern is what lets the split below yield exactly two parts: "d
            // MMM yyyy" and "hh:mm a".
            val onFormat = SimpleDateFormat("d MMM yyyy, hh:mm a", Locale.ENGLISH)
            sdfInput.timeZone = timezone
            val formattedDate = onFormat.format(dateInput)
            val splitFormatted = formattedDate.split(", ".toRegex()).toTypedArray()
            if (splitFormatted.size == 2) {
                onDate = splitFormatted[0]
                onTime = splitFormatted[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrayOf(onDay, onDate, onTime)
    }
    @JvmStatic
    fun getOrderDayDateAndTimeNoYear(date: String): Array<String> {
        var onDate = ""
        var onTime = ""
        var onDay = ""
        val timeZone = TimeZone.getDefault()
        if(date.split(" ".toRegex()).toTypedArray().size==2)
            onDay = getDayFromDate(date.split(" ".toRegex()).toTypedArray()[0])
        try {
            val sdfInput = SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH)
            sdfInput.timeZone = TimeZone.getTimeZone("UTC")
            val dateInput: Date = sdfInput.parse(date)
            val onFormat = SimpleDateFormat("d MMM, hh:mm a", Locale.ENGLISH)
            sdfInput.timeZone = timeZone
            val formattedDate = onFormat.format(dateInput)
            val splitFormatted=formattedDate.split(", ".toRegex()).toTypedArray()
            if(splitFormatted.size==2) {
                onDate= splitFormatted[0]
                onTime = splitFormatted[1]
            }
        } catch (e1: java.lang.Exception) {
            e1.printStackTrace()
        }
        return arrayOf(onDay, onDate, onTime)
    }

    /**
     * Rewrites a "dd-MM-yyyy" slot date as "dd MMM,". If parsing fails, dateStr stays null and the
     * original text is returned unchanged.
     */
    fun convertDateWithoutYear(orderDate: String?): String? {
        var dateStr: String? = null
        try {
            val dateFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT_SLOT, Locale.getDefault())
            val date = dateFormat.parse(orderDate)

            val outputFormat = SimpleDateFormat(DATE_FORMAT_MONTH_NO_YEAR, Locale.getDefault())
            dateStr = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr ?: orderDate
    }

    @JvmStatic
    fun convertDateWithMonthName(orderDate: String?): String? {
        var dateStr: String? = null
        try {
            val dateFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT_SLOT, Locale.getDefault())
            val date = dateFormat.parse(orderDate)

            //format the date and return as string
            val outputFormat = SimpleDateFormat(DATE_FORMAT_MONTH_NAME, Locale.getDefault())
            dateStr = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr ?: orderDate
    }

    /**
     * Reads an ISO8601DATE timestamp as UTC and returns "dd MMM yyyy" in the device zone, or an
     * empty string when parsing fails.
     */
    fun convertSimpleDate(orderDate: String?): String {
        var dateStr = ""
        try {

            val dateFormat = SimpleDateFormat(ISO8601DATE, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone(UTC)
            val date = dateFormat.parse(orderDate)

            //format the date and return as string
            val outputFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault())
            dateStr = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertUTCToDefaultTimeZone(dateStr: String?): String {
        return convertUTCToDefaultTimeZone(dateStr, DATE_TIME_FORMAT)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertUTCToDefaultTimeZone(dateStr: String?, currentFormat: String): String {
        val readingDateFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
        readingDateFormat.timeZone = TimeZone.getTimeZone(UTC)

        val displayDateFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
        displayDateFormat.timeZone = TimeZone.getDefault()
        return displayDateFormat.format(readingDateFormat.parse(dateStr))
    }

    /**
     * Builds an "MM:SS" countdown label. The minutes are the total minutes and are not wrapped at
     * 60, and the seconds are what remains after those whole minutes. For example, 125000 ms gives
     * 2 minutes and 5 seconds, so "02:05", and 3725000 ms gives "62:05".
     */
    fun formatTime(millisUntilFinished: Long): String {
        val stringBuilder = StringBuilder()
        // Values below 10 get a leading zero so both fields are at least two digits wide.
        if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) < 10) {
            stringBuilder.append(0)
            stringBuilder.append(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        } else {
            stringBuilder.append(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        }
        stringBuilder.append(":")
        // The remaining seconds are total seconds minus the seconds in the whole minutes, so the
        // value is always between 0 and 59 for non-negative input.
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) < 10) {
            stringBuilder.append(0)
            stringBuilder.append(
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
            )
        } else {
            stringBuilder.append(
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
            )
        }
        return stringBuilder.toString()
    }

    fun getCurrentDate(): String {
        return SimpleDateFormat("dd-MM-yyyy").format(Date())
    }

    @Throws(ParseException::class)
    fun isDateSame(selectedDate: String): Boolean {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat(DATE_FORMAT)
        val currentDate = sdf.format(cal.time)

        // Input date in String format
        val inputString1 = sdf.format(sdf.parse(selectedDate))
        return currentDate.compareTo(inputString1) == 0
    }

    fun getCurrentTimeIn24Format(): Int {
        val today = Calendar.getInstance()
        // Hour of the current moment in the device zone, from 0 to 23.
        return today[Calendar.HOUR_OF_DAY]
    }

    @JvmStatic
    fun getTimeWithAMPM(date: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        return try {
            val parsedDate = formatter.parse(date)
            SimpleDateFormat("hh:mm aa").format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun get12HourFormatTime(onTime: String, context: Context): String? {
        // Follows the device's 24-hour setting. In 24-hour mode the input is still parsed and
        // formatted again, which pads it to "HH:mm", and a parse failure is not caught.
        val is24HourFormat = DateFormat.is24HourFormat(context)
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return if (is24HourFormat) {
            inputFormat.format(inputFormat.parse(onTime))
        } else {
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(inputFormat.parse(onTime))
        }
    }

    @JvmStatic
    fun timeInMillis(str: String?): Long {
        // HH:mm:ss converted by hand into milliseconds
        val time = str!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return (time[0].toInt() * 1000 * 60 * 60
                + time[1].toInt() * 1000 * 60
                + time[2].toInt() * 1000).toLong()
    }

    /**
     * Adds the minutes through Calendar, so the value may be negative and rolls over midnight and
     * date boundaries, but only the "hh:mm a" time is returned.
     */
    fun addMinutesToCurrentTime(minutesToAdd: Int): String {
        val today = Calendar.getInstance()
        today.add(Calendar.MINUTE, minutesToAdd)
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return dateFormat.format(today.time)
    }

    @JvmStatic
    fun getCurrentTimeWithDate(): String {
        return SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(Date())
    }

    @JvmStatic
    fun getCurrentTimeWithDateFormat(format: String): String {
        // No locale is given, so the device default locale applies to month and day names in the
        // pattern.
        return SimpleDateFormat(format).format(Date())
    }

    /**
     * Despite the 24-hour wording, this returns today's date as "yyyy-MM-dd" in the device zone,
     * using English digits.
     */
    fun getCurrentDateIn24HrFormat(): String {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(Date())
    }

    fun getCurrentDateTime(): Long {
        // Current Unix time in whole seconds, with the milliseconds truncated.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    @JvmStatic
    fun getDayFromDate(inputDateString: String): String {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        var date: Date? = null
        try {
            date = dateFormat.parse(inputDateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val outputDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        return date?.let { outputDateFormat.format(it) } ?: ""
    }

    /**
     * Reads "dd-MM-yyyy" and formats it with the caller's pattern, returning an empty string on a
     * parse failure.
     */
    fun getDateFromDateWithFormat(date: String, format: String): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        try {
            val inputdate = sdf.parse(date)
            val newsdf = SimpleDateFormat(format)
            return newsdf.format(inputdate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getDateFromDateWithTimeZone(date: String): String {
        val currentAppFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'")
        currentAppFormat.timeZone = TimeZone.getTimeZone(UTC)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        var formattedDate = currentAppFormat.parse(date)
        return dateFormat.format(formattedDate)
    }


    @JvmStatic
    fun getHourOfDay(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    @JvmStatic
    fun getTimeFromDate(timeInMillis: Long, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return dateFormat.format((calendar.time))
    }

    fun getDayOfMonth(): Int {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getMonthNameFromDate(date: String): String {
        val sdf = SimpleDateFormat("dd-MM-yy")
        val parsedDate = sdf.parse(date)
        val newsdf = SimpleDateFormat("dd MMMM")
        return newsdf.format(parsedDate)
    }

    @JvmStatic
    fun getCalenderInstant(date: String): Calendar {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yy", Locale.ENGLISH)
        val parsedDate = dateFormat.parse(date)
        calendar.time = parsedDate
        return calendar
    }

    /**
     * Milliseconds from now until storeDate; the value is negative once storeDate has passed.
     */
    fun printDifference(storeDate: Date): Long //Remaining time
    {
        return storeDate.time - System.currentTimeMillis()
    }

    @JvmStatic
    fun getTimeDiffBetweenCurrentAndStoreDate(currentDate: String, storeDate: String): Long {
        val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return try {
            val output1 = formatter.parse(storeDate)
            printDifference(output1)
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun compareCurrentDateWithStoreDate(currentDateWithTime: String, storeOpenDate: String): Int {
        val sdf1 = SimpleDateFormat("dd-MM-yy")
        val sdf2 = SimpleDateFormat(DATE_FORMAT)
        val date1 = sdf2.parse(currentDateWithTime)
        val date2 = sdf1.parse(storeOpenDate)
        return if (date1.after(date2)) {
            1
        } else if (date1.before(date2)) {
            2
        } else if (date1.equals(date2)) {
            0
        } else {
            0
        }
    }

    /**
     * Returns epoch milliseconds for a UTC timestamp in the given pattern. Because getDate falls
     * back to the current time on failure, bad input yields the current time rather than 0.
     */
    fun getDateInMillis(formattedDate: String, currentFormat: String = DATE_TIME_FORMAT): Long {
        val date = getDate(formattedDate, currentFormat)
        return date?.time ?: 0L
    }

    /**
     * Shifts the UTC text to device-zone text and then parses it back in the device zone, so the
     * resulting Date is the instant the UTC text described. A ParseException gives the current
     * time instead.
     */
    fun getDate(formattedDate: String, currentFormat: String): Date? {
        return try {
            val utcConvertedDate = convertUTCToDefaultTimeZone(formattedDate, currentFormat)
            val sdf = SimpleDateFormat(currentFormat, Locale.getDefault())
            sdf.parse(utcConvertedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    fun getDayAddedToDate(noOfDayToAdd: Int): String {
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        val c = Calendar.getInstance()
        try {
            // Going through today's formatted date resets the calendar to local midnight, so the
            // returned day does not depend on the current time.
            c.time = sdf.parse(getCurrentDateIn24HrFormat())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // number of days to add
        c.add(Calendar.DAY_OF_MONTH, noOfDayToAdd)
        return SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(c.time)
    }

    /**
     * Converts English "HH:mm" to "hh:mm a", such as "13:00" to "01:00 PM", and returns an empty
     * string on a parse failure.
     */
    fun getHourInTwelveHrFormat(timeIn24Hr: String): String {
        return try {
            val timeIn24Format = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(timeIn24Hr)
            SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(timeIn24Format)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Turns a "HH:mm-HH:mm" slot into "hh:mm a - hh:mm a", for example "13:00-14:00" into "01:00
     * PM - 02:00 PM". Null stays null, and text without a dash hits an index error that is
     * swallowed, so the original text is returned.
     */
    fun getHumanReadableDeliverySlots(deliverSlot: String?): String? {
        var humanReadableSlot: String? = deliverSlot

        try {
            val deliveryTimings: List<String> = deliverSlot?.split("-")
                ?: return deliverSlot

            humanReadableSlot =
                "${getHourInTwelveHrFormat(deliveryTimings[0])} - ${getHourInTwelveHrFormat(deliveryTimings[1])}"
        } catch (e: java.lang.Exception) {
        }
        return humanReadableSlot
    }

    /**
     * Returns the hour from 0 to 23 of an "HH:mm" string, such as 18 for "18:45", and returns 0
     * whenever parsing or number conversion fails.
     */
    fun getHourFromTime(timeIn24Hr: String): Int {
        return try {
            val timeIn24Format = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(timeIn24Hr)
            val hour = SimpleDateFormat("HH", Locale.ENGLISH).format(timeIn24Format)
            if (hour.isNullOrEmpty()) 0 else {
                // to prevent number format exception
                try {
                    hour.toInt()
                } catch (e: java.lang.Exception) {
                    0
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * gets time difference in milliseconds between promised time and actual order time
     */
    @JvmStatic
    fun getTotalOrderTimeInMin(promisedDateTime: String, actualOrderDateTime: String): Long {
        // Both values are parsed in the device zone, so the result is positive when the promised
        // time is later than the order time. For example, a 25-minute gap gives 1500000, and a
        // parse failure gives 0.
        try {
            val sdf = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            val sdf1 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())

            // Input date in String format
            val promisedDate = sdf.parse(promisedDateTime)
            val actualOrderDate = sdf1.parse(actualOrderDateTime)

            // calculating the difference in milliseconds
            return promisedDate.time - actualOrderDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    @JvmStatic
    fun getOrderTimeDifferenceWithCurrentTime(promisedDateTime: String): Long {
        // Now is formatted to whole seconds and parsed again, so its milliseconds are dropped
        // before subtracting. The result is positive while the promised time is still in the
        // future, and 0 when parsing fails.
        try {
            val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            val currentDate = dateFormat.format(Date())
            val sdf = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            val sdf1 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())

            // Input date in String format
            val promisedDate = sdf.parse(promisedDateTime)
            val currDate = sdf1.parse(currentDate)

            // calculating the difference in milliseconds
            return promisedDate.time - currDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
    @JvmStatic
    fun getOrderTimeDifferenceWithCurrentTimeForFeedback(promisedDateTime: String): Long {
        try {
            val dateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            val currentDate = dateFormat.format(Date())
            val sdf = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            val sdf1 = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())

            // Input date in String format
            val promisedDate = sdf.parse(promisedDateTime)
            val currDate = sdf1.parse(currentDate)

            // calculating the difference in milliseconds
            return currDate.time - promisedDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    @Throws(ParseException::class)
    fun getTotalOrderTimeMinLeft(
        mTotalOrderTimeMinLeft: Long,
        promisedDateTime: String,
        mActualOrderDateTime: String?
    ): Long {
        var totalOrderTimeMinLeft = mTotalOrderTimeMinLeft
        // Without an actual order time, the value passed in is returned unchanged.
        if (mActualOrderDateTime != null) {
            val promiseOrderTimeMilliSec =
                getTotalOrderTimeInMin(promisedDateTime, convertUTCToDefaultTimeZone(mActualOrderDateTime))
            // toMinutes truncates toward zero, so 1530000 ms gives 25.
            totalOrderTimeMinLeft = TimeUnit.MILLISECONDS.toMinutes(promiseOrderTimeMilliSec)
                .toInt().toLong()
        }
        return totalOrderTimeMinLeft
    }

    @JvmStatic
    fun getTimeDiff(str: String?): Long {

        val sdf = SimpleDateFormat("HH:mm:ss")
        val sdf1 = SimpleDateFormat("HH:mm:ss")

        //CurrentTime
        val currentTime = sdf1.format(Date()).toString()

        //ArrivalTime
        val arrivalTime = sdf.parse(str)

        //CurrentTime
        val systemTime = sdf1.parse(currentTime)

        //calculate diff
        return arrivalTime.time - systemTime.time
    }
}
