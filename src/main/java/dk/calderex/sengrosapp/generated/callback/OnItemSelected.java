/*
 * Forwards the data-binding item-selection callback to a shared Listener. The sourceId given at
 * construction is put ahead of the adapter arguments, so one listener can serve several
 * AdapterViews.
 */
package dk.calderex.sengrosapp.generated.callback;

public final class OnItemSelected implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    final Listener mListener;
    final int mSourceId;

    public OnItemSelected(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
        // Parent, view, position and id pass through unchanged.
        mListener._internalCallbackOnItemSelected(mSourceId , parent, view, position, id);
    }

    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView parent, android.view.View view, int position, long id);
    }
}
