/*
 * Fetches the list of offer papers once and keeps it in memory, along with a currently chosen
 * paper. getOfferPaperList makes sure the user is logged in, through logInOrRefresh when needed,
 * and then calls downloadOfferPaperList. On the first download, each paper's ipaperUrl gets a
 * HideStandardUI parameter and a Danish "Gælder fra … til …" validity text. The list is then
 * sorted by title and cached. Failures reach the listener as a message string, which carries the
 * server's text only when the login step fails.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import dk.calderex.sengrosapp.data.SengrosOfferPaper
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import dk.calderex.sengrosapp.utils.DateUtil
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class OfferPaperManager(val loginManager: AuthenticationManager,
                        val client: DataSyncClient, val context: Context) : Serializable {

    var offerPaperList: List<SengrosOfferPaper>? = null

    var currentOfferPaper: SengrosOfferPaper? = null

    private val monthArray = arrayOf("januar", "februar", "marts", "april", "maj", "juni", "juli",
        "august", "september", "oktober", "november", "december")

    fun getOfferPaperList(listener: DataDownloadedListener) {
        if (loginManager.loggedIn) {
            downloadOfferPaperList(listener)
        } else {
            loginManager.logInOrRefresh(object : NetworkListener<Boolean> {
                override fun networkActionOk(response: Boolean) {
                    if (response) {
                        downloadOfferPaperList(listener)
                    }
                }

                override fun networkActionFailed(error: String?) {
                    // A null login error is replaced by a fixed text, so the listener always
                    // receives a non-null message.
                    listener.onDataDownloadFailed(error ?: "Generic error from login")
                }
            })
        }
    }

    private fun downloadOfferPaperList(listener: DataDownloadedListener) {
        // A null list means nothing has been downloaded yet. Once the list is set, every later
        // call is answered from memory.
        if (offerPaperList == null) {
            client.sendOfferPaperListRequest(object: NetworkListener<List<SengrosOfferPaper>> {
                override fun networkActionOk(newOfferPaperList: List<SengrosOfferPaper>) {
                    for (o in newOfferPaperList) {
                        val url = o.ipaperUrl
                        // Papers whose URL already contains the parameter are left unchanged, so
                        // it is never appended twice. A null URL is skipped.
                        if (url != null && !url.contains("HideStandardUI")) {
                            o.ipaperUrl += "?HideStandardUI=true"
                        }

                        val cals = Calendar.getInstance(Locale("da-DK"))
                        cals.time = DateUtil.getDateFromUTC(o.validFrom)
                        val calsTo = Calendar.getInstance(Locale("da-DK"))
                        calsTo.time = DateUtil.getDateFromUTC(o.validTo)

                        // For example, 1 June to 14 June gives "Gælder fra 1 juni til 14 juni".
                        // The month index comes from the 0-based Calendar.MONTH.
                        val validFromString = "Gælder fra " + cals.get(Calendar.DAY_OF_MONTH) + " " +
                                monthArray[cals.get(Calendar.MONTH)] + " til " + calsTo.get(Calendar.DAY_OF_MONTH) + " " +
                                monthArray[calsTo.get(Calendar.MONTH)]
                        o.validFromToString = validFromString
                    }
                    // The cached list and the delivered list are two separate title-sorted copies,
                    // so the downloaded order is not kept.
                    offerPaperList = newOfferPaperList.sortedBy { it.title }
                    listener.onStoreDataDownloadedSuccesful(newOfferPaperList.sortedBy { it.title })
                }

                override fun networkActionFailed(error: String?) {
                    // The client's error text is dropped in favour of a fixed message.
                    listener.onDataDownloadFailed("Generic error from downloadofferpage")
                }
            })

        } else {
            listener.onStoreDataDownloadedSuccesful(offerPaperList ?: mutableListOf())
        }
    }

    interface DataDownloadedListener {
        fun onStoreDataDownloadedSuccesful(offerPaperList: List<SengrosOfferPaper>)
        fun onDataDownloadFailed(errorMessage: String)
    }
}
