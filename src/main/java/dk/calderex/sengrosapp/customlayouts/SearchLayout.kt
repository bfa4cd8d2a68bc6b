package dk.calderex.sengrosapp.customlayouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.StoresAutoCompleteAdapter
import dk.calderex.sengrosapp.databinding.SearchLayoutBinding
import dk.calderex.sengrosapp.enums.OfferListSearchEnum
import dk.calderex.sengrosapp.viewmodels.SearchViewModel

/**
 * Search bar with a hint taken from the XML attribute SearchLayout_hint, a cancel control and an
 * autocomplete list, all driven by a SearchViewModel.
 */
class SearchLayout : RelativeLayout {

    internal lateinit var adapter: StoresAutoCompleteAdapter
    lateinit var binding: SearchLayoutBinding
    /**
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        // With no attribute set, the styled lookup finds no hint, so the hint is null.
        init(context, null)
    }

    /**
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may
     * either be an attribute resource, whose value will be retrieved
     * from the current theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.search_layout, this, true)

        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SearchLayout, 0, 0)

        val hint = typedArray.getString(R.styleable.SearchLayout_hint)

        binding.topBarSearch.hint = hint
        // Cancel stays hidden until searchingObservable moves to a state other than
        // NOT_INITIALIZED or NOT_SEARCHING.
        binding.cancelSearchLayout.visibility = View.GONE

        // Recycled only after the hint has been read; the array must not be used after this call.
        typedArray.recycle()
    }

    /**
     * Each call adds two more property callbacks to the view model and none are removed here.
     * Calling it twice with the same view model reacts twice to each change.
     */
    fun setViewModel(viewModel: SearchViewModel?) {
        bindToViewModel(viewModel)
        binding.viewModel = viewModel
    }

    /**
     * With a null view model, only the cancel click listener is set, and it clears just the UI.
     */
    fun bindToViewModel(viewModel: SearchViewModel?) {
        viewModel?.autocompletionList?.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val list = viewModel.autocompletionList?.get()
                // The adapter is created on the first list change and keeps that view model. Later
                // changes only refresh it.
                if (binding.autocompletionList.adapter == null) {
                    adapter = StoresAutoCompleteAdapter(viewModel)
                    binding.autocompletionList.adapter = adapter
                }else{
                    adapter.notifyDataSetChanged()
                }
                // A null or empty list hides the suggestions. The text is cleared only when not
                // searching, so a search with no suggestions keeps what was typed.
                if (list == null || list.isEmpty()) {
                    if (viewModel.searchingObservable.get() == OfferListSearchEnum.NOT_SEARCHING) {
                        binding.topBarSearch.setText("", TextView.BufferType.EDITABLE)
                    }
                    binding.autocompletionList.visibility = View.GONE
                } else {
                    binding.autocompletionList.visibility = View.VISIBLE
                }
            }

        })
        viewModel?.searchingObservable?.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Both NOT_INITIALIZED and NOT_SEARCHING hide cancel; every other state shows it.
                when(viewModel.searchingObservable.get()){
                    OfferListSearchEnum.NOT_INITIALIZED -> {
                        binding.cancelSearchLayout.visibility = View.GONE
                    }
                    OfferListSearchEnum.NOT_SEARCHING -> {
                        binding.cancelSearchLayout.visibility = View.GONE
                    }
                    else -> {
                        binding.cancelSearchLayout.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Clears the UI first, then sets NOT_SEARCHING. That change fires the callback above,
        // which hides the cancel control.
        binding.cancelSearchLayout.setOnClickListener {
            binding.autocompletionList.visibility = View.GONE
            binding.topBarSearch.setText("", TextView.BufferType.EDITABLE)
            viewModel?.searchingObservable?.set(OfferListSearchEnum.NOT_SEARCHING)
        }
    }
}
