/*
 * Pairs a call-to-action label and drawable with its CtaTypeEnum kind.
 */
package dk.calderex.sengrosapp.data

import android.graphics.drawable.Drawable

import dk.calderex.sengrosapp.enums.CtaTypeEnum

data class CTAItem(
    val text: String,
    val image: Drawable,
    val ctaType: CtaTypeEnum
)
