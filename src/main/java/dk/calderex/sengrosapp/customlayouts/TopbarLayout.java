package dk.calderex.sengrosapp.customlayouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.navigation.Navigation;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.databinding.TopbarLayoutBinding;
import dk.calderex.sengrosapp.enums.TopBarActionTypes;
import dk.calderex.sengrosapp.enums.TopBarTypes;

/**
 * The screens' top bar: holds topbar_layout, whose views the screens reach through getBinding().
 * The layout gives its kind (app:topbarType, a TopBarTypes; back and title when not given), its
 * title (app:topbarTitle) and its option's text (app:topbarOption). The kind's action gets a
 * default: back pops the screen, the notification icon opens the notification centre; a screen's
 * own listener on action_button or on the icon replaces it.
 */
public class TopbarLayout extends FrameLayout {

    private final TopbarLayoutBinding binding;

    public TopbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TopbarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TopbarLayout);
        TopBarTypes type = TopBarTypes.values()[attributes.getInt(R.styleable.TopbarLayout_topbarType, TopBarTypes.BACK_TITLE.ordinal())];
        setTitle(attributes.getString(R.styleable.TopbarLayout_topbarTitle));
        String option = attributes.getString(R.styleable.TopbarLayout_topbarOption);
        attributes.recycle();
        binding.topbarOptionsText.setText(option);
        binding.topbarOptionsText.setVisibility(option == null ? GONE : VISIBLE);
        binding.topbarTitle.setVisibility(type == TopBarTypes.BACK_ONLY ? GONE : VISIBLE);
        binding.topbarSubtitle.setVisibility(type == TopBarTypes.NOTIFICATIONS_TITLE_SUBTITLE ? VISIBLE : GONE);
        showAction(type == TopBarTypes.NONE ? TopBarActionTypes.NONE
                : type == TopBarTypes.NOTIFICATIONS_TITLE || type == TopBarTypes.NOTIFICATIONS_TITLE_SUBTITLE
                ? TopBarActionTypes.NOTIFICATION : TopBarActionTypes.BACK);
    }

    private void showAction(TopBarActionTypes action) {
        binding.topbarBackImg.setVisibility(action == TopBarActionTypes.BACK ? VISIBLE : GONE);
        binding.notificationAnimationView.setVisibility(action == TopBarActionTypes.NOTIFICATION ? VISIBLE : GONE);
        if (action == TopBarActionTypes.BACK) {
            binding.actionButton.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());
        } else if (action == TopBarActionTypes.NOTIFICATION) {
            binding.notificationAnimationView.setOnClickListener(view -> Navigation.findNavController(view)
                    .navigate(NavigationGraphDirections.globalNavigationToNotificationPopBackstack()));
        }
    }

    public TopbarLayoutBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        binding.topbarTitle.setText(title);
    }

    public void setSubtitle(String subtitle) {
        binding.topbarSubtitle.setText(subtitle);
        binding.topbarSubtitle.setVisibility(VISIBLE);
    }

    /**
     * Plays the notification icon's animation to show that a notification has arrived.
     */
    public void updateNotificationIcon() {
        binding.notificationAnimationView.playAnimation();
    }
}
