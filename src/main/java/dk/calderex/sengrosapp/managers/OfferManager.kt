/*
 * Fetches the store's offer list once and keeps it in memory, giving each offer a Danish validity
 * text such as "3. marts - 9. marts". getOfferList first checks the login state and, when not
 * logged in, runs logInOrRefresh before downloading. downloadOfferList returns the cached list if
 * there is one, or requests it from the DataSyncClient, formats every offer and caches the result.
 * Both outcomes go back through DataDownloadedListener.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import dk.calderex.sengrosapp.data.Offer
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import dk.calderex.sengrosapp.utils.DateUtil
import java.util.Calendar
import java.util.Locale

class OfferManager(val loginManager: AuthenticationManager,
                   val client: DataSyncClient, val context: Context) {

    /**
     * Cache filled by the first successful download; while it is non-null, no further network
     * request is made.
     */
    var offerList: List<Offer>? = null


    /**
     * Indexed by Calendar.MONTH, which counts from 0, so index 0 is "januar" and index 11 is
     * "december".
     */
    private val monthArray = arrayOf("januar", "februar", "marts", "april", "maj", "juni", "juli",
        "august", "september", "oktober", "november", "december")

    fun getOfferList(listener: DataDownloadedListener) {
        if (loginManager.loggedIn) {
            downloadOfferList(listener)
        } else {
            loginManager.logInOrRefresh(object : NetworkListener<Boolean> {
                override fun networkActionOk(response: Boolean) {
                    // Only a true login response leads on to the download.
                    if (response) {
                        downloadOfferList(listener)
                    }
                }

                override fun networkActionFailed(error: String?) {
                    listener.onDataDownloadFailed()
                }
            })
        }
    }

    private fun downloadOfferList(listener: DataDownloadedListener) {
        if (offerList == null) {
            client.sendOfferListRequest(object : NetworkListener<List<Offer>> {
                override fun networkActionOk(newOfferList: List<Offer>) {
                    for (o in newOfferList) {
                        val cals = Calendar.getInstance(Locale("da-DK"))
                        cals.time = DateUtil.getDateFromUTC(o.validFrom)
                        val calsTo = Calendar.getInstance(Locale("da-DK"))
                        calsTo.time = DateUtil.getDateFromUTC(o.validTo)

                        // For example, validFrom on 3 March and validTo on 9 March give "3. marts
                        // - 9. marts"; the year is left out.
                        val validFromString = cals.get(Calendar.DAY_OF_MONTH).toString() + ". " +
                                monthArray[cals.get(Calendar.MONTH)] + " - " + calsTo.get(Calendar.DAY_OF_MONTH) + ". " +
                                monthArray[calsTo.get(Calendar.MONTH)]
                        o.validFromToString = validFromString
                    }
                    // The cache is set only after every offer has its text, so later cached reads
                    // carry the same formatted values.
                    offerList = newOfferList
                    listener.onStoreDataDownloadedSuccesful(newOfferList)
                }

                override fun networkActionFailed(error: String?) {
                    listener.onDataDownloadFailed()
                }
            })
        } else {
            // The fallback to an empty list only satisfies the non-null parameter, because this
            // branch runs only when offerList is not null.
            listener.onStoreDataDownloadedSuccesful(offerList ?: mutableListOf())
        }
    }

    interface DataDownloadedListener {
        fun onStoreDataDownloadedSuccesful(offerList: List<Offer>)
        fun onDataDownloadFailed()
    }
}
