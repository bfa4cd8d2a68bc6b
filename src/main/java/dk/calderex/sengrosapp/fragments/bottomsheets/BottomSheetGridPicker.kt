/*
 * Bottom-sheet picker that shows every ProductGroupCategory in a three-column grid, with the entry
 * at the passed index marked as selected. newInstance stores the parameter type and index as
 * arguments, onCreate reads them back, and onViewCreated builds the grid. Tapping a cell reports
 * that cell, the OK button reports the preset index, and closing without either reports
 * nothingSelected from onDetach. Each report clears mListener, so the parent receives at most one
 * outcome per attach.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.CategoryListType
import dk.calderex.sengrosapp.adapters.GridPickerAdapter
import dk.calderex.sengrosapp.data.GridItem
import dk.calderex.sengrosapp.databinding.BottomsheetGridPickerBinding
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.viewmodels.PickerNavigator

class BottomSheetGridPicker : BottomSheetDialogFragment(), View.OnClickListener {
    private var paramType: BottomSheetParameterType? = null
    /**
     * A position in ProductGroupCategory.values(). It is also the grid item marked as selected and
     * the value the OK button sends.
     */
    private var currentValueIndex: Int? = null
    private var mListener: BottomSheetGridPickerListener? = null
    private lateinit var binding: BottomsheetGridPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            paramType = arguments?.getSerializable(PARAM) as BottomSheetParameterType
            // getInt returns 0 when the key is absent, so this is non-null whenever arguments
            // exist.
            currentValueIndex = arguments?.getInt(CURRENT_VALUE_INDEX)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetGridPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val values = IntArray(1)
        values[0] = currentValueIndex ?: -1
        activity?.window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
        val gridItemList = arrayListOf<GridItem>()
        // Creates one item per category, keyed by its position. With currentValueIndex 2, only the
        // third item gets the selected flag, and an index outside the range leaves no item
        // selected.
        for (i in ProductGroupCategory.values().indices) {
            gridItemList.add(GridItem(i, ProductGroupCategory.values()[i].displayName, ProductGroupCategory.values()[i].image, currentValueIndex == i, true))
        }

        val adapter = GridPickerAdapter(gridItemList, CategoryListType.PRODUCT_GROUP,
            object : PickerNavigator {
                override fun itemClicked(index: Int) {
                    // The index comes from the adapter and is looked up in the same values() order
                    // used to build the list, so it maps back to the tapped category.
                    mListener?.itemSelected(paramType, ProductGroupCategory.values().toList()[index], index)
                    mListener = null
                    dismiss()
                }
            }
        )
        // With three columns, item 4 sits in row 1, column 1, counting from 0.
        binding.pickerGrid.layoutManager = GridLayoutManager(App.context, 3)
        binding.pickerGrid.adapter = adapter
        binding.gridPickerOk.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // Only a parent fragment is accepted as the listener, not the activity. Attaching anywhere
        // else throws.
        if (parentFragment is BottomSheetGridPickerListener) {
            mListener = parentFragment
        } else {
            throw RuntimeException(parentFragment?.tag + " must implement BottomSheetGridPickerListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach. After a selection the listener is already cleared, so
        // nothingSelected is not sent after itemSelected.
        mListener?.nothingSelected()
        mListener = null
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.grid_picker_ok -> {
                // Sends the preset index unchanged and falls back to 0 when none was read. For
                // example, index 2 reports values()[2] with index 2.
                mListener?.itemSelected(paramType, ProductGroupCategory.values().toList()[currentValueIndex ?: 0], currentValueIndex ?: 0)
                mListener = null
                dismiss()
            }
        }
    }

    companion object {
        private const val PARAM = "param"
        private const val CURRENT_VALUE_INDEX = "current_value_index"

        /**
         * The values go into the arguments Bundle, which the fragment keeps when it is recreated,
         * and onCreate reads them back from there.
         */
        fun newInstance(paramType: BottomSheetParameterType, currentValueIndex: Int): BottomSheetGridPicker {
            val fragment = BottomSheetGridPicker()
            val args = Bundle()
            args.putSerializable(PARAM, paramType)
            args.putInt(CURRENT_VALUE_INDEX, currentValueIndex)
            fragment.arguments = args
            return fragment
        }
    }

    interface BottomSheetGridPickerListener {
        fun itemSelected(paramType: BottomSheetParameterType?, value: ProductGroupCategory, index: Int)
        fun nothingSelected()
    }
}
