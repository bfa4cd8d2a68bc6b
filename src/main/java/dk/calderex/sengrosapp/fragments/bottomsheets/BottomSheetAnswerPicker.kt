package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.AnswerPickerAdapter
import dk.calderex.sengrosapp.databinding.BottomsheetAnswerPickerBinding
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.viewmodels.FullscreenPickerNavigator

/**
 * BottomSheetAnswerPicker is a fullscreen picker, that displays a header described by it's BottomSheetParameterType.
 * It is used both for answers to questions and for picking stores.
 */
class BottomSheetAnswerPicker : DialogFragment(),
    View.OnClickListener {

    private var title: String = ""

    /**
     * The BottomSheetParameterType is passed to the BottomSheetAnswerPicker to determine which texts and sections to display
     *
     * @see BottomSheetParameterType
     */
    private var paramType: BottomSheetParameterType? = null

    var isChecked = false

    private var mListener: AnswerBottomSheetPickerListener? = null

    var categoryGridAdapter: AnswerPickerAdapter? = null

    /**
     * List of all currently selected Groups.
     * */
    var selectedGroups = ArrayList<Int>()

    /**
     * List of all currently selected Categories.
     * */
    var selectedCategories = ArrayList<Int>()

    /**
     * Holds for each Category whether it is selectable
     */
    private var selectableValuesCategory = ArrayList<Boolean>()

    /**
     * Holds for each ProductGroupCategory whether it is selectable
     */
    private var selectableValuesProduct = ArrayList<Boolean>()

    lateinit var prefs: DataPreferences

    /**
     * List containing the currently relevant categories
     */
    private var currentRelevantCategories: List<String>? = null

    /**
     * List containing the currently relevant product groups
     */
    private var currentRelevantProductGroups: List<String>? = null

    /**
     * -1 means nothing is selected. Any other value is an index into the full dataList.
     */
    private var currentSelectedIndex: Int = -1
    lateinit var dataList: List<String>
    private var currentSelectedValues: List<String> = listOf()

    lateinit var binding: BottomsheetAnswerPickerBinding

    /**
     * Interface to communicate the selected choices and what type of restore-action the selection has
     */
    interface AnswerBottomSheetPickerListener {
        /**
         * Returns the param type [paramType] and a list of the newly selected values [selectedValues] . If the list is empty, the filter has not been selected
         *
         * @param paramType the paramtype
         * @param selectedValues: String values for selected values
         * @param index: index list of selected values
         * @param shouldPop: Boolean to know if you should pop the activity as well when a new item is selected
         */
        fun itemSelected(
            paramType: BottomSheetParameterType?,
            selectedValues: List<String>,
            index: List<Int>,
            shouldPop: Boolean,
            onCallback: () -> Unit
        )

        fun pickerLoaded(
            paramType: BottomSheetParameterType,
            onChangeDialog: (action: BottomSheetParameterType) -> Unit
        )

        fun nothingSelected()

        fun dialogDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.FullScreenDialogStyle
        )

        // Set the status bar color
        activity?.window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
        prefs = DataPreferences(App.context)
        // Access the passed in arguments
        arguments?.let {
            // The cast is non-null, so arguments lacking PARAM throw here. newInstance always sets
            // it.
            paramType = it.getSerializable(PARAM) as BottomSheetParameterType
            // newInstance always stores a value, -1 by default, meaning no preselected entry.
            currentSelectedIndex = it.getInt(CURRENT_SELECTED)
            title = it.getString(TITLE_PARAM) ?: ""
            // dataList is lateinit and assigned only when arguments exist. Without them,
            // setPickerAdapter fails on first access.
            dataList = it.getStringArrayList(DATA_LIST) ?: listOf()
        }
    }

    /**
     * dismiss when a selection has been made in the list
     */
    fun dismissDialog() {
        // Slides the sheet right by its own width over 400 ms, then dismisses.
        binding.bottomsheetFullscreenBackground.animate()
            .translationX((binding.bottomsheetFullscreenBackground.width).toFloat())
            .setDuration(400).withEndAction {
                // The end action can run after the fragment has been removed, so dismiss is called
                // only while it is still added.
                if (isAdded) dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomsheetAnswerPickerBinding.inflate(inflater, container, false)
        //Hidden on initialization
        binding.nearestThree.bottomDivider.visibility =
            View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Initialize all default selectable values
        selectableValuesCategory = arrayListOf()
        for (group in Category.values()) {
            selectableValuesCategory.add(true)
        }

        //Initialize all default selectable values
        selectableValuesProduct = arrayListOf()
        for (group in ProductGroupCategory.values()) {
            selectableValuesProduct.add(true)
        }

        binding.topbarSelect.binding.actionButton.setOnClickListener {
            dismissDialog()
        }

        binding.nearestOne.gridItemFrame.setOnClickListener {
            binding.nearestOne.categoryChecked.visibility = View.VISIBLE
            // The value reported is the card's visible text, not an entry looked up in dataList.
            currentSelectedValues = listOf(binding.nearestOne.categoryText.text.toString())
            resetCategoryAdapter(0)
            mListener?.itemSelected(paramType, currentSelectedValues, listOf(0), true) { dismissDialog() }
            dismissDialog()
        }

        binding.nearestTwo.gridItemFrame.setOnClickListener {
            binding.nearestTwo.categoryChecked.visibility = View.VISIBLE
            currentSelectedValues = listOf(binding.nearestTwo.categoryText.text.toString())
            resetCategoryAdapter(1)
            mListener?.itemSelected(paramType, currentSelectedValues, listOf(1), true, { dismissDialog() })
            dismissDialog()
        }

        binding.nearestThree.gridItemFrame.setOnClickListener {
            binding.nearestThree.categoryChecked.visibility = View.VISIBLE
            currentSelectedValues = listOf(binding.nearestThree.categoryText.text.toString())
            resetCategoryAdapter(2)
            mListener?.itemSelected(paramType, currentSelectedValues, listOf(2), true, { dismissDialog() })
            dismissDialog()
        }

        isChecked = currentSelectedIndex != -1
        if (isChecked) {
            ContextCompat.getDrawable(App.context, R.drawable.checkmark)
        } else {
            ContextCompat.getDrawable(App.context, R.drawable.ic_vector_checkmark_unchecked)
        }


        binding.topbarSelect.binding.topbarOptionsText.setOnClickListener {
            //Only confirm if a value has been selected, otherwise show an error
            if (currentSelectedValues.isNotEmpty()) {
                mListener?.itemSelected(paramType, currentSelectedValues, listOf(currentSelectedIndex), true, { dismissDialog() })
                dismissDialog()
            } else {
                Toast.makeText(App.context, R.string.select_value_error, Toast.LENGTH_LONG).show()
            }
        }
        binding.topbarSelect.setTitle(title)

        // Applied before setPickerAdapter so the adapter is built with the filtered flags.
        currentRelevantCategories?.let {
            updateCategoryFilters(it)
        }

        currentRelevantProductGroups?.let {
            updateGroupFilters(it)
        }

        setPickerAdapter()
        // Falls back to STORE_NO_LOCATION when paramType is null. The decided action passed back
        // is ignored.
        mListener?.pickerLoaded(paramType ?: BottomSheetParameterType.STORE_NO_LOCATION) {}
    }

    /**
     * Use this method to reset all of the answer picker cards (used for STORES, it is used to reset the visibility/checks of picker cards)
     *
     * [selected] Position of the card that should be checked/visible
     */
    fun resetCategoryAdapter(selected: Int = -1){
        // Clears the list selection before hiding cards, so at most one card or row shows as
        // checked. The default of -1 hides all three cards.
        categoryGridAdapter?.deSelectAll()
        categoryGridAdapter?.selectedValueList?.clear()
        if(selected != 0) binding.nearestOne.categoryChecked.visibility = View.GONE
        if(selected != 1) binding.nearestTwo.categoryChecked.visibility = View.GONE
        if(selected != 2) binding.nearestThree.categoryChecked.visibility = View.GONE
        categoryGridAdapter?.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Apply the window animations
        val window = dialog?.window
        // Window animations are set on the dialog window once the activity exists.
        window?.attributes?.windowAnimations = R.style.FullScreenDialogStyle
    }


    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists, so the picker fills the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onPause() {
        super.onPause()
    }


    private fun setPickerAdapter() {
        val emptyList = dataList.isEmpty()

        // For STORE the incoming index counts the three nearest-store cards first, so the adapter
        // position is three lower. For example, index 5 marks adapter row 2, and indices 0 to 2
        // give a negative value that matches no row.
        if (!emptyList && currentSelectedIndex < dataList.size && currentSelectedIndex > -1) {
            currentSelectedValues = listOf(dataList[currentSelectedIndex] ?: "")

            //For STORE the index is offset by the three nearest-store cards
            val value =
                if (paramType == BottomSheetParameterType.STORE) currentSelectedIndex - 3 else currentSelectedIndex
            if (!selectedCategories.contains(value)) selectedCategories.add(value)
        }

        when (paramType) {
            BottomSheetParameterType.SEGMENT, BottomSheetParameterType.ANSWER -> {
                binding.fullscreenPickerHeader.text = getString(R.string.questions_title)
                binding.sectionHeaderText.text = title
                binding.nearestStoresHeader.visibility = View.GONE
                binding.nearestStoresLayout.visibility = View.GONE
                binding.otherStoresHeader.visibility = View.VISIBLE
            }
            BottomSheetParameterType.STORE -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
                // Drops the texts the three nearest cards hold at this moment, each only once, so
                // those stores are not listed twice.
                val list = dataList.toMutableList()
                list.remove(binding.nearestOne.categoryText.text.toString())
                list.remove(binding.nearestTwo.categoryText.text.toString())
                list.remove(binding.nearestThree.categoryText.text.toString())
                // Removing and then adding moves DAGROFA_ENGROS to the end. The add runs even when
                // the name was not in the data, so the STORE list always ends with it.
                list.remove(DAGROFA_ENGROS)
                list.add(DAGROFA_ENGROS)
                dataList = list.toList()
                //The nearest three stores are shown as cards and are not part of the adapter
            }
            BottomSheetParameterType.STORE_NO_LOCATION_WITH_PERMISSION, BottomSheetParameterType.STORE_NO_LOCATION -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
                binding.nearestStoresHeader.visibility = View.GONE
                binding.nearestStoresLayout.visibility = View.GONE
                binding.otherStoresHeader.visibility = View.GONE

                val list = dataList.toMutableList()
                // Same reordering as for STORE: DAGROFA_ENGROS always becomes the last entry, even
                // if it was absent.
                list.remove(DAGROFA_ENGROS)
                list.add(DAGROFA_ENGROS)
                dataList = list.toList()
            }
            else -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
            }
        }

        categoryGridAdapter =
            AnswerPickerAdapter(
                dataList,
                object : FullscreenPickerNavigator {
                    override fun itemClicked(selectedValue: String, index: Int) {
                        // A list row replaces any card choice, so all card checks are hidden.
                        // shouldPop is false here, while card taps pass true.
                        currentSelectedIndex =
                            if (paramType == BottomSheetParameterType.STORE) index + 3 else index
                        currentSelectedValues = listOf(selectedValue ?: "")
                        binding.nearestOne.categoryChecked.visibility = View.GONE
                        binding.nearestTwo.categoryChecked.visibility = View.GONE
                        binding.nearestThree.categoryChecked.visibility = View.GONE
                        if (paramType == BottomSheetParameterType.STORE) {
                            mListener?.itemSelected(
                                paramType,
                                currentSelectedValues,
                                listOf(currentSelectedIndex),
                                false
                            ) { dismissDialog() }
                        } else {
                            mListener?.itemSelected(
                                paramType,
                                currentSelectedValues,
                                listOf(currentSelectedIndex),
                                false
                            ) { dismissDialog() }
                        }
                    }
                },
                selectedCategories,
                selectableValuesCategory,
                true
            )
        binding.flexListCategoryGrid.layoutManager =
            LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false)
        binding.flexListCategoryGrid.adapter = categoryGridAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assign listener for event callback
        if (parentFragment is AnswerBottomSheetPickerListener) {
            mListener = parentFragment as AnswerBottomSheetPickerListener?
        } else if (activity is AnswerBottomSheetPickerListener) {
            mListener = activity as AnswerBottomSheetPickerListener?
        } else {
            throw RuntimeException(parentFragment?.tag + " must implement FullscreenBottomSheetPickerListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, including after a value was already sent through itemSelected.
        mListener?.nothingSelected()
        mListener = null
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.remove_filter_btn) {
            // Resets the selection and rebuilds the adapter. The empty lists sent to the listener
            // signal that the filter is no longer selected.
            currentSelectedIndex = -1
            selectedGroups = arrayListOf()
            selectedCategories = arrayListOf()
            setPickerAdapter()
            mListener?.itemSelected(paramType, listOf(), listOf(), false, { dismissDialog() })
        }
    }

   fun updateGroupFilters(relevantGroups: List<String>){
        ProductGroupCategory
            .values()
            .withIndex()
            .forEach {
                // The index matches the ProductGroupCategory ordinal, which is why the list was
                // filled to the enum size.
                selectableValuesProduct[it.index] = relevantGroups.contains(it.value.name)
            }
    }

    fun updateCategoryFilters(relevantCategories: List<String>) {
        Category
            .values()
            .withIndex()
            .forEach {
                // A category stays selectable only if its enum name appears in relevantCategories;
                // an empty list disables every category.
                selectableValuesCategory[it.index] = relevantCategories.contains(it.value.name)
            }
        categoryGridAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * @param title Title to be displayed on the header of the selection menu
         * @param paramType Defines the type of values used in the picker
         * @param dataList list of strings to display
         * @param currentValueIndex index of the value that has a checkbox next to it
         */
        fun newInstance(
            paramType: BottomSheetParameterType,
            title: String,
            dataList: ArrayList<String>,
            currentValueIndex: Int = -1,
        ): BottomSheetAnswerPicker {
            val fragment = BottomSheetAnswerPicker()
            val args = Bundle()
            args.putSerializable(PARAM, paramType)
            args.putInt(CURRENT_SELECTED, currentValueIndex)
            args.putString(TITLE_PARAM, title)
            args.putStringArrayList(DATA_LIST, dataList)
            fragment.arguments = args
            return fragment
        }

        // The bottom sheet will be identifiable using this tag
        const val TAG = "filter_page"
        private const val CURRENT_SELECTED = "current_selected"
        private const val PARAM = "param"
        private const val TITLE_PARAM = "title_param"
        private const val DATA_LIST = "data_list"
        private const val DAGROFA_ENGROS = "Dagrofa Engros"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including the one that follows a selection.
        mListener?.dialogDismissed()
    }
}
