/*
 * Builds a four-digit PIN from four separate input fields. Each field's text watcher calls
 * pinChanged with its position (1 to 4). pinChanged stores that field's text in pinDigits and
 * publishes the joined string through pinObservableField for data binding. The get methods let the
 * layout fetch the listener or watcher for a given digit position. The object injects itself from
 * a Dagger component when it is built.
 */
package dk.calderex.sengrosapp.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent

class PinViewModel : BaseViewModel() {

    var reverseAnimation: Boolean = false
    /**
     * Always holds the four field texts joined in order, for example "1", "", "3", "" gives "13".
     */
    val pinObservableField = ObservableField<String>("")
    /**
     * One slot per input field, indexed 0 to 3, all empty at start.
     */
    private val pinDigits = arrayOf("", "", "", "")

    @get:Bindable
    val focusListenerPin1 = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
        if (hasFocus) {
            if (view is EditText) {
            }
        }
    }

    @get:Bindable
    val focusListenerPin2 = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
        if (hasFocus) {
            if (view is EditText) {
            }
        }
    }

    @get:Bindable
    val focusListenerPin3 = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
        if (hasFocus) {
            if (view is EditText) {
            }
        }
    }

    @get:Bindable
    val focusListenerPin4 = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
        if (hasFocus) {
            if (view is EditText) {
            }
        }
    }

    @get:Bindable
    var pin1TextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            pinChanged(s.toString(), 1)
        }
    }

    @get:Bindable
    var pin2TextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            pinChanged(s.toString(), 2)
        }
    }

    @get:Bindable
    var pin3TextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            pinChanged(s.toString(), 3)
        }
    }

    @get:Bindable
    var pin4TextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            pinChanged(s.toString(), 4)
        }
    }

    init {
        // Builds the component from the app-wide offer component, so this must run after
        // App.offerComponent is set.
        val offerViewModelComponent = DaggerOfferViewModelComponent.builder()
                .offerComponent(App.offerComponent)
                .build()

        offerViewModelComponent.inject(this)

    }

    /**
     * Positions 1 to 3 map to their own listener, and any other value, including 0 or 5, falls to
     * the fourth.
     */
    fun getFocusListener(pinDigit: Int): View.OnFocusChangeListener {
        return when (pinDigit) {
            1 -> focusListenerPin1
            2 -> focusListenerPin2
            3 -> focusListenerPin3
            else -> focusListenerPin4
        }
    }

    /**
     * As with the focus listeners, any value other than 1 to 3 returns the fourth watcher.
     */
    fun getTextWatcher(pinDigit: Int): TextWatcher {
        return when (pinDigit) {
            1 -> pin1TextWatcher
            2 -> pin2TextWatcher
            3 -> pin3TextWatcher
            else -> pin4TextWatcher
        }
    }

    /**
     * Stores the field text at the position given by textWatcherIndex and rebuilds the PIN from
     * the four fields, e.g. typing 1 then 2 gives "12". Empty text clears that field.
     */
    fun pinChanged(text: String, textWatcherIndex: Int) {
        // Clamps the position so an out-of-range index cannot overflow the array: 0 writes slot 0
        // and 5 writes slot 3.
        pinDigits[(textWatcherIndex - 1).coerceIn(0, 3)] = text
        pinObservableField.set(pinDigits.joinToString(""))
    }
}
