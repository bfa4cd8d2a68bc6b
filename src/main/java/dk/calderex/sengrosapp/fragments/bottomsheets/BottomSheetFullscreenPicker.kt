/*
 * Shows a full-screen picker where the user chooses one store or one segment. Up to three nearest
 * stores can appear in fixed slots above a scrolling list. onCreate reads the arguments and builds
 * `texts` from StoreManager. onViewCreated fills the nearest slots through setNearest, wires their
 * clicks, and then calls setPickerAdapter, which trims `texts` for the current type and builds the
 * list adapter. Each choice is reported to the hosting activity through
 * FullscreenBottomSheetPickerListener.itemSelected. In STORE mode, list positions are reported
 * shifted by three, so the three slots own indices 0 to 2. The host can also upgrade a
 * STORE_NO_LOCATION picker to STORE through pickerLoaded, which reruns setNearest and
 * setPickerAdapter.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.FullscreenPickerAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.BottomsheetFullscreenPickerBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.viewmodels.FullscreenPickerNavigator

import javax.inject.Inject

class BottomSheetFullscreenPicker : DialogFragment(), View.OnClickListener {

    /**
     * Set in onViewCreated to whether an initial selection index was passed in.
     */
    var isChecked: Boolean = false
    /**
     * Set by setNearest when the wholesale store sits among the first three distances, so later
     * stores move up one slot.
     */
    var addEngros: Boolean = false
    private var paramType: BottomSheetParameterType? = null
    /**
     * Only reset here, by the remove-filter click.
     */
    var selectedGroups: ArrayList<Int> = arrayListOf()
    /**
     * List positions the adapter shows as preselected; setPickerAdapter adds the initial selection
     * to it, and the remove-filter click replaces it.
     */
    var selectedCategories: ArrayList<Int> = arrayListOf()
    lateinit var prefs: DataPreferences
    private var title: String? = null
    lateinit var binding: BottomsheetFullscreenPickerBinding

    /**
     * One flag per Category constant, in declaration order, so updateCategoryFilters can write by
     * ordinal into the list the adapter holds.
     */
    private var selectableValuesCategory: ArrayList<Boolean> = arrayListOf()
    private var selectableValuesProduct: ArrayList<Boolean> = arrayListOf()

    /**
     * -1 means nothing is selected. In STORE mode an incoming value of 0 to 2 names a nearest
     * slot, while a value set by a list click is the raw list position.
     */
    private var currentSelectedIndex: Int = -1
    private var currentSelectedValues: List<String> = arrayListOf()

    private var currentRelevantCategories: List<String>? = null

    var categoryGridAdapter: FullscreenPickerAdapter? = null

    var saveClicked: Boolean = false

    private var currentRelevantProductGroups: List<String>? = null

    /**
     * Assigned in onAttach and cleared in onDetach, so every callback is skipped while detached.
     */
    private var mListener: FullscreenBottomSheetPickerListener? = null

    @Inject lateinit var storeManager: StoreManager

    /**
     * Injection runs in the constructor, so storeManager is ready before onCreate reads its lists.
     */
    init {
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)

        currentSelectedIndex = -1
        currentSelectedValues = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        activity?.window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)

        prefs = DataPreferences(App.context)

        if (arguments != null) {
            // The cast to a non-null type throws if "param" is missing; newInstance always stores
            // it.
            paramType = arguments?.getSerializable("param") as BottomSheetParameterType
            currentSelectedIndex = arguments?.getInt("current_selected") ?: -1
            title = arguments?.getString("title_param") ?: ""
        }

        // STORE and every type other than SEGMENT list store names; SEGMENT lists segment names,
        // with a null name shown as an empty string.
        val list = when(paramType) {
            BottomSheetParameterType.STORE -> {
                TrackingManager.trackScreen(ScreenTracking.signUpSelectStore)
                storeManager.storeList?.map { it.name }
            }
            BottomSheetParameterType.SEGMENT -> {
                TrackingManager.trackScreen(ScreenTracking.signUpSelectSegment)
                storeManager.segmentList?.map { it.name ?: "" }
            }
            else -> {
                storeManager.storeList?.map { it.name }
            }
        }

        // A null list from StoreManager becomes an empty list; setPickerAdapter checks for that
        // before it reads an element.
        texts = list ?: listOf()
    }

    /**
     * Slides the background right by its own width over 400 ms and dismisses when the animation
     * ends. The isAdded check skips dismiss if the fragment has left its manager during the
     * animation.
     */
    fun dismissDialog() {
        binding.bottomsheetFullscreenBackground.animate()
            .translationX(binding.bottomsheetFullscreenBackground.width.toFloat())
            .setDuration(400)
            .withEndAction {
                if (isAdded) {
                    dismiss()
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetFullscreenPickerBinding.inflate(inflater, container, false)

        // The third slot is the last row of the nearest section, so it gets no divider.
        binding.nearestThree.bottomDivider.visibility = View.GONE

        return binding.root
    }

    /**
     * Distances are read in order, and the slot is the index minus one once the wholesale store
     * has been skipped. Example: A, wholesale, B, C gives A at index 0 to slot 0, sets the flag at
     * index 1, puts B (2−1) in slot 1 and C (3−1) in slot 2. A fifth entry maps to 3 and is
     * ignored. A null distance list leaves the slots unchanged.
     */
    fun setNearest() {
        // Cleared on each call, so a shift from an earlier call does not persist.
        addEngros = false
        storeManager.storeDistances?.forEachIndexed { index, it ->
            // A wholesale store among the three nearest is skipped, shifting the remaining slots up by one
            if (it.first.name.contains("Dagrofa Engros") && index < 3) {
                addEngros = true
            } else {
                when (index - if (addEngros) 1 else 0) {
                    0 -> {
                        binding.nearestOne.categoryText.text = it.first.name
                        binding.nearestOne.categoryChecked.visibility = View.GONE
                    }

                    1 -> {
                        binding.nearestTwo.categoryText.text = it.first.name
                        binding.nearestTwo.categoryChecked.visibility = View.GONE
                    }

                    2 -> {
                        binding.nearestThree.categoryText.text = it.first.name
                        binding.nearestThree.categoryChecked.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate before any view exists; setPickerAdapter replaces it with a trimmed
     * copy.
     */
    lateinit var texts: List<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both flag lists start with every value selectable, one entry per enum constant.
        selectableValuesCategory = arrayListOf()
        Category.values().forEach {
            selectableValuesCategory.add(true)
        }

        // Must run before setPickerAdapter, because STORE mode removes the slot names from
        // `texts`.
        setNearest()

        selectableValuesProduct = arrayListOf()

        ProductGroupCategory.values().forEach {
            selectableValuesProduct.add(true)
        }

        binding.topbarSelect.binding.actionButton.setOnClickListener {
            dismissDialog()
        }

        // A slot click marks only its own checkmark, clears the list selection, and reports that
        // slot's index with shouldPop true. List clicks report false instead.
        binding.nearestOne.gridItemFrame.setOnClickListener {
            binding.nearestOne.categoryChecked.visibility = View.VISIBLE
            currentSelectedValues = listOf(binding.nearestOne.categoryText.text.toString())
            resetCategoryAdapter(0)
            mListener?.itemSelected(
                paramType,
                currentSelectedValues,
                listOf(0),
                true
            )
            dismissDialog()
        }

        binding.nearestTwo.gridItemFrame.setOnClickListener {
            binding.nearestTwo.categoryChecked.visibility = View.VISIBLE
            currentSelectedValues = listOf(binding.nearestTwo.categoryText.text.toString())
            resetCategoryAdapter(1)
            mListener?.itemSelected(
                paramType,
                currentSelectedValues,
                listOf(1),
                true
            )
            dismissDialog()
        }

        binding.nearestThree.gridItemFrame.setOnClickListener {
            binding.nearestThree.categoryChecked.visibility = View.VISIBLE
            currentSelectedValues = listOf(binding.nearestThree.categoryText.text.toString())
            resetCategoryAdapter(2)
            mListener?.itemSelected(
                paramType,
                currentSelectedValues,
                listOf(2),
                true
            )
            dismissDialog()
        }

        isChecked = currentSelectedIndex != -1

        if (isChecked) {
            ContextCompat.getDrawable(App.context, R.drawable.checkmark)
        } else {
            ContextCompat.getDrawable(App.context, R.drawable.ic_vector_checkmark_unchecked)
        }

        binding.topbarSelect.binding.topbarOptionsText.setOnClickListener { }

        binding.topbarSelect.setTitle(title)

        currentRelevantCategories?.let {
            updateCategoryFilters(it)
        }

        currentRelevantProductGroups?.let {
            updateGroupFilters(it)
        }

        setPickerAdapter()

        // When paramType is null, STORE_NO_LOCATION is passed. The callback acts only on an
        // upgrade from STORE_NO_LOCATION to STORE. It shows the nearest sections that
        // setPickerAdapter hid, then refills the slots and rebuilds the list. setNearest hides the
        // checkmark again on each slot it fills.
        mListener?.pickerLoaded(paramType ?: BottomSheetParameterType.STORE_NO_LOCATION) {
            if (paramType == BottomSheetParameterType.STORE_NO_LOCATION && it == BottomSheetParameterType.STORE) {
                paramType = it

                binding.nearestOne.categoryChecked.visibility = View.VISIBLE
                binding.nearestTwo.categoryChecked.visibility = View.VISIBLE
                binding.nearestThree.categoryChecked.visibility = View.VISIBLE
                binding.nearestStoresHeader.visibility = View.VISIBLE
                binding.nearestStoresLayout.visibility = View.VISIBLE
                binding.otherStoresHeader.visibility = View.VISIBLE

                setNearest()
                setPickerAdapter()
            }
        }
    }

    /**
     * Clears every list selection and hides the checkmark of each slot except `selected`; the
     * default -1 hides all three.
     */
    fun resetCategoryAdapter(selected: Int = -1) {
        categoryGridAdapter?.deSelectAll()
        categoryGridAdapter?.selectedValueList?.clear()

        if (selected != 0) {
            binding.nearestOne.categoryChecked.visibility = View.GONE
        }

        if (selected != 1) {
            binding.nearestTwo.categoryChecked.visibility = View.GONE
        }

        if (selected != 2) {
            binding.nearestThree.categoryChecked.visibility = View.GONE
        }

        categoryGridAdapter?.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set here because the dialog window exists by now.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Marks a preselected nearest slot, turns the initial index into a list position, trims
     * `texts` for the type, and then builds a new adapter. A repeated call replaces the old
     * adapter.
     */
    private fun setPickerAdapter() {
        when(paramType) {
            BottomSheetParameterType.STORE -> {
                when (currentSelectedIndex) {
                    0 -> binding.nearestOne.categoryChecked.visibility = View.VISIBLE
                    1 -> binding.nearestTwo.categoryChecked.visibility = View.VISIBLE
                    2 -> binding.nearestThree.categoryChecked.visibility = View.VISIBLE
                }
            }
            else -> {}
        }

        // Example in STORE mode: an index of 5 takes texts[5] as the current value and preselects
        // list position 2, because positions start after the three slots.
        if (texts.isNotEmpty() && currentSelectedIndex < texts.size && currentSelectedIndex > -1) {
            val value = texts.elementAt(currentSelectedIndex)
            currentSelectedValues = listOf(value)

            // For stores the first three indices belong to the nearest stores section
            val valueIndex = when(paramType) {
                BottomSheetParameterType.STORE -> currentSelectedIndex - 3
                else -> currentSelectedIndex
            }

            if (!selectedCategories.contains(valueIndex))
                selectedCategories.add(valueIndex)
        }

        when(paramType) {
            BottomSheetParameterType.STORE -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
                // remove drops only the first matching name and does nothing when the name is
                // absent. add always appends, so the wholesale name ends up last even if the list
                // did not contain it.
                texts = texts.toMutableList().apply {
                    remove(binding.nearestOne.categoryText.text.toString())
                    remove(binding.nearestTwo.categoryText.text.toString())
                    remove(binding.nearestThree.categoryText.text.toString())
                    remove("Dagrofa Engros")
                    add("Dagrofa Engros")
                }
            }

            BottomSheetParameterType.STORE_NO_LOCATION -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
                binding.nearestStoresHeader.visibility = View.GONE
                binding.nearestStoresLayout.visibility = View.GONE

                binding.otherStoresHeader.visibility = View.GONE

                // No slot names are removed here because the nearest section is hidden.
                texts = texts.toMutableList().apply {
                    remove("Dagrofa Engros")
                    add("Dagrofa Engros")
                }
            }

            BottomSheetParameterType.STORE_NO_LOCATION_WITH_PERMISSION -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
                binding.nearestStoresHeader.visibility = View.GONE
                binding.nearestStoresLayout.visibility = View.GONE

                binding.otherStoresHeader.visibility = View.GONE

                texts = texts.toMutableList().apply {
                    remove("Dagrofa Engros")
                    add("Dagrofa Engros")
                }
            }

            // Segments keep their original order and get no wholesale entry.
            BottomSheetParameterType.SEGMENT -> {
                binding.fullscreenPickerHeader.text = getString(R.string.sub_title_segments)
                binding.nearestStoresHeader.visibility = View.GONE
                binding.nearestStoresLayout.visibility = View.GONE

                binding.otherStoresHeader.visibility = View.GONE
            }

            else -> binding.fullscreenPickerHeader.text = getString(R.string.sub_title_stores)
        }

        // The adapter holds `selectedCategories` and `selectableValuesCategory` as given, so later
        // changes to those lists show after notifyDataSetChanged.
        categoryGridAdapter = FullscreenPickerAdapter(
            texts,
            object : FullscreenPickerNavigator {
                // STORE reports the position plus three, so list position 4 is reported as 7 and
                // matches the slot numbering. Other types report the raw position. Either way all
                // slot checkmarks are hidden and the picker closes.
                override fun itemClicked(selectedValue: String, index: Int) {
                    currentSelectedIndex = index
                    currentSelectedValues = listOf(selectedValue)
                    binding.nearestOne.categoryChecked.visibility = View.GONE
                    binding.nearestTwo.categoryChecked.visibility = View.GONE
                    binding.nearestThree.categoryChecked.visibility = View.GONE
                    if (paramType == BottomSheetParameterType.STORE) {
                        mListener?.itemSelected(
                            paramType,
                            currentSelectedValues,
                            listOf(currentSelectedIndex + 3),
                            false
                        )
                    } else {
                        mListener?.itemSelected(
                            paramType,
                            currentSelectedValues,
                            listOf(currentSelectedIndex),
                            false
                        )
                    }
                    dismissDialog()
                }
            },
            selectedCategories,
            selectableValuesCategory,
            true
        )

        binding.flexListCategoryGrid.layoutManager = LinearLayoutManager(App.context, RecyclerView.VERTICAL, false)
        binding.flexListCategoryGrid.adapter = categoryGridAdapter
    }

    /**
     * Only the activity is checked for the listener; the parent fragment's tag is used only in the
     * error message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment: Fragment? = parentFragment
        if (activity is FullscreenBottomSheetPickerListener) {
            mListener = activity as FullscreenBottomSheetPickerListener
        } else {
            throw RuntimeException(parentFragment?.tag + " must implement FullscreenBottomSheetPickerListener")
        }
    }

    /**
     * nothingSelected fires on every detach, including after a selection was reported, so the host
     * must allow for both calls.
     */
    override fun onDetach() {
        super.onDetach()
        mListener?.nothingSelected()
        mListener = null
    }

    /**
     * The remove-filter button clears the selection, rebuilds the list, and reports empty value
     * and index lists without closing the picker.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.remove_filter_btn -> {
                currentSelectedIndex = -1
                selectedGroups = arrayListOf()
                selectedCategories = arrayListOf()
                setPickerAdapter()
                mListener?.itemSelected(
                    paramType,
                    listOf(),
                    listOf(),
                    false
                )
            }
        }
    }

    /**
     * Matches each ProductGroupCategory by its enum name and writes the flag at its ordinal; no
     * adapter refresh follows.
     */
    fun updateGroupFilters(relevantGroups: List<String>) {
        ProductGroupCategory.values().forEachIndexed { index, it ->
            selectableValuesProduct[index] = relevantGroups.contains(it.name)
        }
    }

    /**
     * Same matching for Category, followed by a refresh, since the adapter reads these flags.
     */
    fun updateCategoryFilters(relevantCategories: List<String>) {
        Category.values().forEachIndexed { index, it ->
            selectableValuesCategory[index] = relevantCategories.contains(it.name)
        }

        categoryGridAdapter?.notifyDataSetChanged()
    }

    /**
     * Called both for the animated dismissDialog and for any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.dialogDismissed()
    }

    /**
     * The hosting activity must implement this interface, or onAttach throws.
     */
    interface FullscreenBottomSheetPickerListener {
        fun dialogDismissed()
        fun itemSelected(paramType: BottomSheetParameterType?, selectedValues: List<String>, index: List<Int>, shouldPop: Boolean)
        fun nothingSelected()
        /**
         * The host calls onChangeDialog with a type, which lets it switch a location-less store
         * picker into nearest-store mode.
         */
        fun pickerLoaded(paramType: BottomSheetParameterType, onChangeDialog: (BottomSheetParameterType) -> Unit)
    }

    companion object {
        const val TAG = "filter_page"

        private const val PARAM = "param"
        private const val TITLE_PARAM = "title_param"
        private const val CURRENT_SELECTED = "current_selected"

        /**
         * A currentValueIndex of -1 opens the picker with nothing preselected.
         */
        fun newInstance(paramType: BottomSheetParameterType, title: String, currentValueIndex: Int = -1): BottomSheetFullscreenPicker {
            val fragment = BottomSheetFullscreenPicker()
            val args = Bundle()
            args.putSerializable(PARAM, paramType)
            args.putInt(CURRENT_SELECTED, currentValueIndex)
            args.putString(TITLE_PARAM, title)
            fragment.arguments = args
            return fragment
        }
    }
}
