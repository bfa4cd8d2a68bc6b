/*
 * onKeyPreIme sees keys before the input method does. A released back key is reported to the
 * listener set through setMKeyboardClosedListener and then passed on to the usual handling.
 */
package dk.calderex.sengrosapp.customlayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that tells its listener when the user closes the soft keyboard with the back key.
 */
public class EditTextWithKeyboardCloseDetection extends AppCompatEditText {

    public interface KeyBoardClosedListener {
        void onKeyboardClosed();
    }

    private KeyBoardClosedListener mKeyboardClosedListener;

    public EditTextWithKeyboardCloseDetection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMKeyboardClosedListener(KeyBoardClosedListener listener) {
        mKeyboardClosedListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key's release counts, so one press reports once; with no listener set nothing
        // is reported.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mKeyboardClosedListener != null) {
            mKeyboardClosedListener.onKeyboardClosed();
        }
        // The event still goes on to the default handling.
        return super.onKeyPreIme(keyCode, event);
    }
}
