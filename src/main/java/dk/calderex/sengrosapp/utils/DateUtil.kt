package dk.calderex.sengrosapp.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Initial date format: 2020-08-07T09:00:00+02:00
 *
 */

object DateUtil {

    /**
     * Generic function for getting the date from UTC formatted string as a Date object
     *
     * @param date The date in UTC format
     *
     * @return Date object
     */
    fun getDateFromUTC(date: String): Date {
        // The XXX pattern letter exists only from API 24, so older versions parse the offset with
        // Z instead.
        val sdf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.forLanguageTag("da"))
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.forLanguageTag("da"))
        }

        // Throws ParseException when the start of the text does not match the pattern.
        return sdf.parse(date)

    }

    /**
     * Pads single digits to two characters, e.g. 7 gives "07" and 12 gives "12".
     */
    fun addZeroBelow10(l: Int): String =
            if (l < 10) {
                "0$l"
            } else {
                l.toString()

            }


    /**
     * Generic function for formatting a date to "9 jul. 2020" for the Notification Screen
     *
     * @param date The date as a Date object
     * @return "9 jul. 2020"
     */
    fun formatDateForNotification(date: Date): String {

        val calendar = Calendar.getInstance(Locale("da-DK"))
        calendar.time = date

        // Calendar.MONTH is 0-based and indexes monthShortArray directly. Example: 9 July 2020
        // gives "9 jul. 2020".
        return "${calendar.get(Calendar.DAY_OF_MONTH)} ${monthShortArray[calendar.get(Calendar.MONTH)]}. ${calendar.get(Calendar.YEAR)}"

    }

    /**
     * Builds a compact string from a UTC formatted date string, made of the
     * Date object's year (years since 1900), zero-padded month (0-based) and zero-padded day of month
     *
     * @param dateStr The date in UTC format
     *
     * @return The concatenated year, month and day
     */
    fun getFormattedFromUTC(dateStr: String): String {
        val sdf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.forLanguageTag("da"))
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.forLanguageTag("da"))
        }

        val d = sdf.parse(dateStr)
        // Deprecated Date getters, read in the default time zone: date is day of month, year
        // counts from 1900, month is 0-based. Example: 2020-08-07 gives "120" + "07" + "07" =
        // "1200707".
        val sEnd = d?.date
        val year = d?.year
        val month = addZeroBelow10(d?.month ?: 0)
        val endMonth = addZeroBelow10(sEnd ?: 0)

        return "$year$month$endMonth"
    }

    /*
    * Formats the date in UTC with dots removed.
    * Example: 2014-07-18T12:15:00+03:00 -> 18 Jul 2014 at 09:15:00 UTC
    * */
    fun getParseDateFromUTCDate(date: Date): String {

        val timeZone = TimeZone.getTimeZone("UTC")
        val dateFormat = SimpleDateFormat("dd MMM yyyy 'at' HH:mm:ss 'UTC'", Locale.ENGLISH)
        dateFormat.timeZone = timeZone
        return dateFormat.format(date).replace(".", "")

    }

    /**
     * Method for parsing the date to a more user friendly format
     * from: UTC 2020-08-07T09:00:00+02:00
     * to: 7. AUG 2020 (short month name in the default locale)
     *
     * @param date As a UTC formatted String
     * @param lowerCase Lowercase month name if true, uppercase if false
     *
     * @return The pretty formatted date
     */
    fun getPrettyDateFromUTC(date: String, lowerCase: Boolean = false): String {
        val c = Calendar.getInstance()
        c.time = getDateFromUTC(date)

        val d = c[Calendar.DAY_OF_MONTH]
        // A width of 1 adds no padding, so 7 stays "7".
        val formattedDate = String.format("%01d", d)

        val month = lowerCase
                .let {
                    if (lowerCase) {
                        c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).lowercase(Locale.getDefault())
                    } else {
                        c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).uppercase(Locale.getDefault())
                    }
                }

        val y = c[Calendar.YEAR]

        return "$formattedDate. $month ${y}"
    }


    fun getPrettyTimeFromUTC(date: String): String {
        val c = Calendar.getInstance()
        c.time = getDateFromUTC(date)
        // Hour and minute are read in the device's default time zone, not the offset in the
        // string.
        val h = c[Calendar.HOUR_OF_DAY]
        val m = c[Calendar.MINUTE]

        val hourFormatted: String = String.format("%02d", h)
        val minuteFormatted: String = String.format("%02d", m)

        return "$hourFormatted:$minuteFormatted"
    }

    private val monthShortArray = arrayOf(
            "jan",
            "feb",
            "mar",
            "apr",
            "maj",
            "jun",
            "jul",
            "aug",
            "sep",
            "okt",
            "nov",
            "dec"
    )

    /**
     * Public method to get amount of days in between the passed date and a validTo date
     *
     * @param today The date to minus the valid to
     * @param validTo The date from the UTC formatted string to get valid to from
     *
     * @return Integer value of the amount of days in between the passed date and validTo
     */
    fun getDaysBetweenDates(today: Date, validTo: String): Int {
        val c1 = Calendar.getInstance()
        c1.time = today


        val c2 = Calendar.getInstance()
        c2.time = getDateFromUTC(validTo)

        val diffInMs = c2.timeInMillis - c1.timeInMillis
        // toDays truncates toward zero, so 1.9 days gives 1 and -0.5 days gives 0. The result is
        // negative once validTo has passed.
        return TimeUnit.MILLISECONDS.toDays(diffInMs).toInt()
    }

    /**
     * Method for checking if a date is within 1 week from the current day
     *
     * @param date The date to check
     *
     * @return True if within, False if not
     */
    fun withinWeek(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -7)
        // The comparison is strict, so a date exactly seven days ago is not within. Future dates
        // are always within.
        return cal.timeInMillis < date.time

    }

    /**
     * Method for checking if a date is within 2 weeks from the current day
     *
     * @param date The date to check
     *
     * @return True if within, False if not
     */
    fun within2Weeks(date: Date?): Boolean {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -14)
        // A null date counts as the epoch, so it returns false.
        return cal.timeInMillis < (date?.time ?: 0L)
    }
}
