/*
 * Detects deep links that lead to marketing consent by checking whether the link contains a fixed
 * substring.
 */
package dk.calderex.sengrosapp.utils

object MarketingConsentParser {

    const val marketingDeepLink: String = "marketing-consent"

    fun isDeepLinkToMarketingConsent(link: String?) : Boolean{
        return if (link !=null && link.contains(marketingDeepLink)) true else false
    }
}
