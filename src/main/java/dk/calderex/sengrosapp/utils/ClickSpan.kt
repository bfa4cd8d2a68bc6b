package dk.calderex.sengrosapp.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Helper class for creating "clickable spans", that is parts of a string that
 * have a style appropriate for (but are not in fact) links, and also faux links
 * that trigger a callback when clicked.
 */
class ClickSpan(withUnderline: Boolean, callback: () -> Unit) : ClickableSpan() {
    /**
     * The initial value is always overwritten in init.
     */
    private var withUnderline = true
    private var callback: () -> Unit

    /**
     * Constructs a span that will render using link styling, but have no target.
     * Intended to be used with clickify(view, clickableText, withUnderline, callback)
     *
     * @param withUnderline whether to underline the link text
     * @param callback a callback to execute when the link is clicked
     */
    init {
        this.withUnderline = withUnderline
        this.callback = callback
    }

    override fun updateDrawState(paint: TextPaint) {
        // super applies the link colour and underline first, and the next line then overrides only
        // the underline.
        super.updateDrawState(paint)
        paint.isUnderlineText = withUnderline
    }

    override fun onClick(widget: View) {
        // The clicked view is not passed to the callback.
        callback.invoke()
    }

    companion object {
        /**
         * Makes the first occurrence of clickableText in the TextView's text
         * appear as an underlined link that calls the callback when clicked.
         *
         * @param view The TextView whose text gets the clickable span
         * @param clickableText The substring of the text to be made clickable
         * @param callback The callback to execute when clicked
         */
        fun clickify(view: TextView, clickableText: String, callback: () -> Unit) {
            // Underlined by default.
            clickify(view, clickableText, true, callback)
        }

        /**
         * Sets up clickable span.
         *
         * @param withUnderline a boolean flag to indicate if the ClickableSpan should be underlined
         * @param clickableText The substring of the text to be made clickable
         * @param callback The callback to execute when clicked
         * @param view The TextView whose text gets the clickable span
         */
        fun clickify(view: TextView, clickableText: String, withUnderline: Boolean, callback: () -> Unit) {
            val text = view.text
            val string = text.toString()
            val span = ClickSpan(withUnderline, callback)
            // Only the first, case-sensitive match is used. For "Read terms and terms" with
            // "terms", start is 5 and end is 10.
            val start = string.indexOf(clickableText)
            val end = start + clickableText.length
            // When there is no match, the text and movement method are left untouched.
            if (start == -1) return
            // Text that is already spannable (such as html generated from resources
            // using HtmlCompat.fromHtml) gets the span in place, keeping its existing spans.
            if (text is Spannable) {
                text.setSpan(span, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Plain text is copied into a new SpannableString, which must be set back on the
                // view.
                val s = SpannableString.valueOf(text)
                // Text typed at either edge is not absorbed into the span.
                s.setSpan(span, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = s
            }
            // An existing LinkMovementMethod, or a subclass of it, is kept.
            val m = view.movementMethod
            if (m == null || m !is LinkMovementMethod) {
                // LinkMovementMethod is needed for the clickable spans to receive clicks
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
