package dk.calderex.sengrosapp.customlayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import dk.calderex.sengrosapp.databinding.TopbarLayoutBinding;

/**
 * The screens' top bar: holds topbar_layout, whose views the screens reach through getBinding().
 */
public class TopbarLayout extends FrameLayout {

    private final TopbarLayoutBinding binding;

    public TopbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TopbarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TopbarLayoutBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        binding.topbarTitle.setText(title);
    }

    public void setSubtitle(String subtitle) {
        binding.topbarSubtitle.setText(subtitle);
    }

    /**
     * Plays the notification icon's animation to show that a notification has arrived.
     */
    public void updateNotificationIcon() {
        binding.notificationAnimationView.playAnimation();
    }
}
