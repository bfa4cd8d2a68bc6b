package dk.garrivel.corelib

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import dk.callarel.beziercurves.BezierCurveView
import dk.callarel.beziercurves.BezierData
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.databinding.BottomSheetInputDialogBindingImpl
import dk.calderex.sengrosapp.databinding.InputFieldCountBindingImpl
import dk.calderex.sengrosapp.databinding.InputFieldEditBindingImpl
import dk.calderex.sengrosapp.databinding.InputFieldTextBindingImpl
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.InputFieldTypeEnum
import dk.garrivel.corelib.databinding.AnimatedProgressLayoutBinding
import dk.garrivel.corelib.databinding.FragmentAlertDialogBinding
import dk.garrivel.corelib.databinding.FragmentDialogCustomBinding
import dk.garrivel.corelib.databinding.FragmentHeaderListViewpagerBinding
import dk.garrivel.corelib.databinding.TopListItemBinding
import dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup
import dk.garrivel.corelib.list_header_viewpager.GenericPagerFragment
import dk.garrivel.corelib.list_header_viewpager.HeaderListViewPagerSettings
import dk.garrivel.corelib.list_header_viewpager.HeaderListViewPagerViewModel
import dk.garrivel.corelib.list_header_viewpager.PageData
import dk.garrivel.corelib.utils.InternetConnection
import dk.garrivel.corelib.views.OneClickButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The core library's layouts against its binding classes (processed layouts: root tag, binding
 * tags, ids and view types), and the library's views and helpers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [34])
class CorelibLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val inflater = LayoutInflater.from(context)
    private val mapper = DataBinderMapperImpl()

    private fun inflateView(layout: Int): View = inflater.inflate(layout, FrameLayout(context), false)

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(layout: Int): T {
        val binding = mapper.getDataBinder(null, inflateView(layout), layout)
        assertNotNull("no binding for layout $layout", binding)
        binding!!.executePendingBindings()
        return binding as T
    }

    @Test
    fun everyLayoutOfTheMapperGivesItsBinding() {
        val layouts = listOf(
            "animated_background_layout", "animated_progress_drawable_layout", "animated_progress_layout",
            "bottomsheet_double_picker", "bottomsheet_picker", "emptystate_layout", "fragment_alert_dialog",
            "fragment_bottomsheet_expand_fullscreen_background", "fragment_bottomsheet_menu", "fragment_dialog_custom",
            "fragment_header_list_viewpager", "item", "item_category_list_first", "item_menu_option",
            "item_menu_option_divider", "item_selectable_picker", "item_selectable_std_text",
            "layout_oneclick_loading_indicator", "progress_dot_layout", "progress_end_layout", "pss_price_layout",
            "section_header_item", "swipe_accept_layout", "swipe_list_item_layout",
            "toolbar_dropdown_constraint_layout", "top_list_item", "top_list_stretch_item"
        )
        for (name in layouts) {
            val id = R.layout::class.java.getField(name).getInt(null)
            val binding: ViewDataBinding = bind(id)
            assertEquals(id, mapper.getLayoutId("layout/${name}_0"))
            // The binding clears the marker tags once it has found its views.
            assertEquals(null, binding.root.tag)
        }
    }

    @Test
    fun dialogSetupFillsTheDialogs() {
        val alert: FragmentAlertDialogBinding = bind(R.layout.fragment_alert_dialog)
        alert.dialogSetup = FragmentDialogSetup("Header", "Text", "OK", showPositiveButton = false)
        alert.executePendingBindings()
        assertEquals("Header", alert.dialogHeader.text.toString())
        assertEquals("Text", alert.dialogText.text.toString())
        assertEquals(View.GONE, alert.positiveButton.visibility)

        val custom: FragmentDialogCustomBinding = bind(R.layout.fragment_dialog_custom)
        custom.dialogSetup = FragmentDialogSetup("H", "T", "Ja", "Nej", showPositiveButton = true, showNegativeButton = true)
        custom.executePendingBindings()
        assertEquals("Ja", custom.positiveButton.text.toString())
        assertEquals("Nej", custom.negativeButton.text.toString())
        assertEquals(View.VISIBLE, custom.negativeButton.visibility)
    }

    @Test
    fun topListSelectsOnePageAtATime() {
        val pages = listOf<PageData<GenericPagerFragment>>(
            PageData("A") { GenericPagerFragment() }, PageData("B") { GenericPagerFragment() }
        )
        val viewModel = HeaderListViewPagerViewModel(pages, HeaderListViewPagerSettings(12))
        val header: FragmentHeaderListViewpagerBinding = bind(R.layout.fragment_header_list_viewpager)
        header.viewModel = viewModel
        header.executePendingBindings()
        assertEquals(12f, header.horizontalHeaderList.translationY)

        val item: TopListItemBinding = bind(R.layout.top_list_item)
        item.viewModel = viewModel.items[1]
        item.executePendingBindings()
        val text = (item.root as ViewGroup).getChildAt(0) as android.widget.TextView
        assertEquals("B", text.text.toString())
        text.performClick()
        assertEquals(true, viewModel.items[1].selected.get())
        assertEquals(false, viewModel.items[0].selected.get())
        assertEquals(1, viewModel.selectedIndex.get())
    }

    @Test
    fun progressLayoutPassesItsSettingsOn() {
        val progress: AnimatedProgressLayoutBinding = bind(R.layout.animated_progress_layout)
        progress.backgroundAnimationEnabled = true
        progress.endStyle = 1
        progress.executePendingBindings()
        assertEquals(true, progress.progressDrawableLayout.animationEnabled)
        assertEquals(1, progress.progressDrawableLayout.endStyle)
    }

    @Test
    fun inputDialogLayoutsBind() {
        val field = InputField(0, "Telefonnummer", "12345678", "8 cifre", InputFieldTypeEnum.EDIT_FIELD, InputDataTypeEnum.PHONE_NUMBER)
        val edit = InputFieldEditBindingImpl(null, inflateView(dk.calderex.sengrosapp.R.layout.input_field_edit))
        edit.item = field
        edit.executePendingBindings()
        assertEquals("12345678", edit.inputFieldEditText.text.toString())
        assertEquals("Telefonnummer", edit.inputFieldLabel.text.toString())
        assertTrue(edit.inputFieldEditText.isEnabled)
        field.setSelectionEnabled(false)
        assertFalse(field.isSelectionEnabled)
        edit.invalidateAll()
        edit.executePendingBindings()
        assertFalse(edit.inputFieldEditText.isEnabled)

        val text = InputFieldTextBindingImpl(null, inflateView(dk.calderex.sengrosapp.R.layout.input_field_text))
        text.item = InputField(0, "Butik", "", "Vælg", InputFieldTypeEnum.CLICKABLE_FIELD, InputDataTypeEnum.STORES)
        text.executePendingBindings()
        assertEquals("Vælg", text.inputFieldValue.hint.toString())

        val count = InputFieldCountBindingImpl(null, inflateView(dk.calderex.sengrosapp.R.layout.input_field_count))
        count.item = InputField(0, "Antal", "3", "", InputFieldTypeEnum.MODIFY_FIELD, InputDataTypeEnum.MODIFY_ITEM)
        count.executePendingBindings()
        assertEquals("3", count.inputFieldCountText.text.toString())

        val dialog = BottomSheetInputDialogBindingImpl(null, inflateView(dk.calderex.sengrosapp.R.layout.bottom_sheet_input_dialog))
        dialog.item = InputDialog(InputDialogTypeEnum.LOGIN, "Log ind", "Fortsæt", "Annuller", arrayListOf(field))
        dialog.executePendingBindings()
        assertEquals("Log ind", dialog.inputDialogHeader.text.toString())
        assertEquals("Fortsæt", dialog.inputDialogSave.text.toString())
        assertEquals("Annuller", dialog.inputDialogCancel.text.toString())
    }

    @Test
    fun oneClickButtonDropsAQuickSecondClick() {
        val button = OneClickButton(context)
        var clicks = 0
        button.setOnClickListener { clicks++ }
        button.performClick()
        button.performClick()
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OneClickButton.DEFAULT_CLICK_INTERVAL + 100))
        button.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun internetConnectionReadsTheContextOfInit() {
        MustacheCoreLib.init(context)
        assertTrue(MustacheCoreLib.isInitialized)
        assertTrue(InternetConnection.isNetworkConnected())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bezierCurveFillsBelowItsPoints() {
        val view = BezierCurveView(context)
        val points = arrayListOf<BezierData>()
        // The list is handed over before it is filled, as MainActivity does.
        view.addDataPoints(points)
        points.addAll(listOf(BezierData(100f), BezierData(0f), BezierData(100f)))
        view.curveColor = Color.BLACK
        view.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 300, 60)
        val bitmap = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Heights above the view's height fill it to the top; the 0 point dips to the bottom.
        assertEquals(Color.BLACK, bitmap.getPixel(2, 2))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(150, 5))
        assertEquals(Color.BLACK, bitmap.getPixel(297, 57))
    }
}
