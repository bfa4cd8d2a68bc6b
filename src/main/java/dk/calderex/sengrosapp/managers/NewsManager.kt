/*
 * Downloads all news items page by page through DataSyncClient, logging in first when needed. Each
 * page's publish dates become short Danish text such as "5 maj." plus the year, and the items are
 * appended to newsList. The listener hears about every page, and then about the whole list once a
 * page comes back empty. A failed login or a failed page request ends with onDataDownloadFailed.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import dk.calderex.sengrosapp.data.News
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import dk.calderex.sengrosapp.utils.DateUtil
import java.util.Calendar
import java.util.Locale

class NewsManager(val loginManager: AuthenticationManager, val client: DataSyncClient, val context: Context) {

    /**
     * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December.
     */
    private val monthShortArray = arrayOf("jan", "feb", "mar", "apr", "maj", "jun", "jul", "aug", "sep", "okt", "nov", "dec")

    var currentNewsDetails: News? = null
    /**
     * getNewsList never clears this, so each download appends to what earlier downloads left here.
     * The full-list callback receives this list.
     */
    var newsList: ArrayList<News>? = arrayListOf<News>()

    interface DataDownloadedListener {
        fun onDataDownloadFailed()
        fun onPageDataDownloadedSuccesful(offerList: List<News>)
        fun onAllNewsDataDownloadedSuccesful(offerList: List<News>)
    }

    /**
     * If login reports false, the listener is never called.
     */
    fun getNewsList(listener: DataDownloadedListener) {
        // Always starts at offset 0 with pages of 10.
        if (loginManager.loggedIn) {
            downloadNewsList(0, 10, listener)
        } else {
            loginManager.logInOrRefresh(object : NetworkListener<Boolean> {
                override fun networkActionOk(loggedIn: Boolean) {
                    if (loggedIn) {
                        downloadNewsList(0, 10, listener)
                    }
                }
                override fun networkActionFailed(errorMessage: String?) {
                    listener.onDataDownloadFailed()
                }
            })
        }
    }

    // Keeps requesting pages until an empty page is returned
    private fun downloadNewsList(offset: Int, limit: Int, listener: DataDownloadedListener) {
        client.sendNewsPagingRequest(offset, limit,  object : NetworkListener<List<News>> {
            override fun networkActionOk(newNewsList: List<News>) {

                newNewsList.forEach {
                    val calendar = Calendar.getInstance(Locale("da-DK"))
                    it.publishDate?.let {publishDate ->
                        calendar.time = DateUtil.getDateFromUTC(publishDate)
                        it.formattedDate = calendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                                monthShortArray.get(calendar.get(Calendar.MONTH)) + ". " +
                                calendar.get(Calendar.YEAR).toString()
                    }

                }

                newsList?.addAll(newNewsList)

                listener.onPageDataDownloadedSuccesful(newNewsList)

                if (newNewsList.isNotEmpty()) {
                    // Each page is requested only after the previous one arrives. The offset grows
                    // by 10 whatever limit is, so pages start at 0, 10, 20 and so on. The empty
                    // page that ends the loop is also passed to onPageDataDownloadedSuccesful.
                    downloadNewsList(offset+10, limit, listener);
                } else {
                    listener.onAllNewsDataDownloadedSuccesful(newsList ?: arrayListOf())
                }
            }

            // A failure on a later page leaves the earlier pages already delivered and kept in
            // newsList.
            override fun networkActionFailed(errorMessage: String?) {
                listener.onDataDownloadFailed()
            }
        })
    }
}
