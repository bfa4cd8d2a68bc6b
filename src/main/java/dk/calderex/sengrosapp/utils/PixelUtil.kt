/*
 * These extension conversions use the system density rather than a context's. The Int versions
 * truncate, so at density 2.75, 10.toPx() gives 27.
 */
package dk.calderex.sengrosapp.utils

import android.content.res.Resources

fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.toDp(): Float = this / Resources.getSystem().displayMetrics.density

fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("toPxOf")
fun toPx(dp: Int): Int = dp.toPx()

@JvmName("toPxOf")
fun toPx(dp: Float): Float = dp.toPx()
