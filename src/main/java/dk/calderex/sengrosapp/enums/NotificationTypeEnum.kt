package dk.calderex.sengrosapp.enums

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R

/**
 * The values a notification's notification_icon_type holds; ObjectMapper looks them up with
 * valueOf, so each constant's name is the stored value. Each type has its own icon.
 */
enum class NotificationTypeEnum(@DrawableRes private val iconId: Int) {
    notification_dgfs(R.drawable.notification_dgfs),
    notification_contact(R.drawable.notification_contact),
    notification_home(R.drawable.notification_home),
    notification_inspiration(R.drawable.notification_inspiration),
    notification_membercard(R.drawable.notification_membercard),
    notification_more(R.drawable.notification_more),
    notification_news(R.drawable.notification_news),
    notification_product_offers(R.drawable.notification_product_offers),
    notification_profile(R.drawable.notification_profile),
    notification_shoppinglist(R.drawable.notification_shoppinglist),
    notification_store(R.drawable.notification_store);

    /**
     * Reads App.context, so App.context must be set first.
     */
    fun getImage(): Drawable? = ContextCompat.getDrawable(App.context, iconId)
}
