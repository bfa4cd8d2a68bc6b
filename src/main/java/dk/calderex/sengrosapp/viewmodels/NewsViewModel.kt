/*
 * Holds the news list for the news screen and keeps a store filter in step with DataPreferences.
 * On creation it injects NewsManager through a Dagger component built from App.newsComponent,
 * which must already be set. setViewUpdateBindingAndUpdateNews asks the manager for news; each
 * downloaded page rebuilds storeNameList and the sorted list, then calls updateView on the
 * binding. filterNewsListForLocal indexes into storeNameList, so that list is built before
 * filtering is used. A pending news notification can be matched to a loaded item, which is then
 * opened after a delay.
 */
package dk.calderex.sengrosapp.viewmodels

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Bindable
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.News
import dk.calderex.sengrosapp.di.DaggerNewsViewModelComponent
import dk.calderex.sengrosapp.di.NewsComponent
import dk.calderex.sengrosapp.fragments.NewsFragmentDirections
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.NewsManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.Pages
import javax.inject.Inject

class NewsViewModel : BaseViewModel() {
    /**
     * Only the first filter call reads the stored selection; later calls use the index the caller
     * passes.
     */
    private var first = true

    // Only non-empty lists replace the current news list.
    var newsList: List<News> = arrayListOf()
        set(value) {
            if (value.isNotEmpty()) {
                field = value
            }
        }

    var prefs:DataPreferences

    var storeNameList: List<String> = arrayListOf()

    var viewUpdateBinding: ViewUpdateBinding? = null
        private set

    @Bindable
    var selectedNewsSource: Int = 0
        set(value) {
            prefs.newsListFilterSelection = value
            field = value
        }
        get() {
            return if (prefs.newsListFilterSelection < storeNameList.size) {
                prefs.newsListFilterSelection
            }
            else {
                0
            }
        }

    @Inject
    lateinit var newsManager: NewsManager

    fun setViewUpdateBindingAndUpdateNews(binding: ViewUpdateBinding) {
        this.viewUpdateBinding = binding

        newsManager.getNewsList(object : NewsManager.DataDownloadedListener {
            // finalUpdate runs once the manager reports that all data is in; the list itself is
            // refreshed per page below.
            override fun onAllNewsDataDownloadedSuccesful(offerList:List<News>) {
                viewUpdateBinding?.finalUpdate()
            }

            override fun onPageDataDownloadedSuccesful(newNewsList: List<News>) {
                // Store names come from the manager's full list, as does the list shown, newest
                // first.
                createOfferStoreNameList(newsManager.newsList)
                newsManager.newsList?.let { it ->
                    if (it.isNotEmpty()) {
                        newsList = it.sortedByDescending { it.publishDate }
                        viewUpdateBinding?.updateView()
                    }
                }
            }

            override fun onDataDownloadFailed() {
            }
        })
    }

    fun filterNewsListForLocal(filterIndex:Int){
        // On the first call the stored selection is used instead of the given index.
        val localSelection: Int = if (first) {
            first = false
            selectedNewsSource
        }
        else {
            filterIndex
        }

        // An item with a store passes if its first store's name equals the selected name, if it is
        // global, or if the selection is 0. An item without a store passes only for selection 0 or
        // if it is global.
        val filtered = newsManager.newsList?.filter {
                if (!it.store.isNullOrEmpty()) {
                    (storeNameList[localSelection] == it.store!![0].name || it.isGlobal() || localSelection == 0)
                }
                else {
                    (localSelection == 0 || it.isGlobal())
                }
        }
        if (filtered != null) {
            // The selection is saved only when the caller passes a non-zero index.
            if (filterIndex != 0) {
                prefs.newsListFilterSelection = localSelection
            }
            // The setter ignores empty lists, so a filter that matches nothing keeps the previous
            // list while updateView still fires.
            newsList = filtered.sortedByDescending { it.publishDate }
            viewUpdateBinding?.updateView()
        }
    }

    private fun createOfferStoreNameList(news:List<News>?) {
        storeNameList = arrayListOf()
        val allStoresSelection = newsManager.context.resources?.getString(R.string.all_stores)
        // The first entry is the all-stores label, or an empty string if resources are null. Store
        // names therefore start at index 1, and index 0 means no filtering. A name is added once
        // for each item that carries it.
        val nameList = arrayListOf(allStoresSelection ?: "")

        news?.forEach {
            var storeName = ""
            if (!it.store.isNullOrEmpty()) {
                if (!it.store!![0].name.isNullOrBlank()) {
                    it.store!![0].name?.let { itName -> storeName = itName }
                }
                if (storeName.isNotEmpty()) {
                    nameList.add(storeName)
                }
            }
        }
        storeNameList = nameList
    }

    /**
     * Function to determine if a pushnotification is pressed and it's class is News.
     * If it is: Handle and parse data to match local News item and navigate user to the News Item.
     */
    fun ifFromNotificationNavigateToNewsDetails(view: View): Int {
        val notificationDetails = NotificationMessageManager.notificationDetails
        if (notificationDetails != null && notificationDetails.messageType == Pages.NEWS.label) {
            // withIndex keeps each item's position so it can be returned as the pager index.
            val news = newsList.withIndex().find {
                return@find (notificationDetails.messageAction ?: "") == it.value.guid
            }
            if (news != null) {
                // The item opens 1000 ms later on the main looper, while the index is returned at
                // once.
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateToNewsDetails(view, news.value)
                }, 1000)
            }
            // The notification is cleared whether or not a match was found, so it is handled once.
            NotificationMessageManager.notificationDetails = null
            // Returns an int value holding the pager position of the news widget.
            return news?.index ?: NotificationMessageManager.CONTENT_NOT_AVAILABLE
        }
        // -1 means no news notification is pending, which differs from CONTENT_NOT_AVAILABLE
        // (pending but not found).
        return -1
    }

    fun navigateToNewsDetails(view: View, news: News) {
        TrackingManager.track(TrackEvent.newsSelected, TrackParam.newsTitle to (news.title ?: ""), screen = ScreenTracking.news)
        // Tracking runs for every item, but only global news navigates to details.
        if (news.isGlobal()) {
            val action = NewsFragmentDirections.navigateToNewsDetails(news)
            Navigation.findNavController(view).navigate(action)
        }
    }

    init {
        val component: NewsComponent =
            App.newsComponent!!
        DaggerNewsViewModelComponent
            .builder()
            .newsComponent(component)
            .build()
            .inject(this)
        // Created after injection because it needs newsManager.context.
        prefs = DataPreferences(newsManager.context)
    }
}
