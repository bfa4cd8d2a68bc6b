package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Binding for the <code>fragment_onboarding</code> layout, giving access to its views with IDs.
 */
@SuppressWarnings("unused")
public abstract class FragmentOnboardingBinding extends ViewDataBinding {

    /**
     * <code>androidx.constraintlayout.widget.ConstraintLayout</code> in the layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * <code>TextView</code> in the layout.
     */
    @NonNull
    public final TextView onboardingHeader;

    /**
     * <code>TextView</code> in the layout.
     */
    @NonNull
    public final TextView onboardingSegmentLabel;

    /**
     * <code>TextView</code> in the layout.
     */
    @NonNull
    public final TextView onboardingSegmentSelection;

    /**
     * <code>RelativeLayout</code> in the layout.
     */
    @NonNull
    public final RelativeLayout onboardingSelectionFrame;

    /**
     * <code>TextView</code> in the layout.
     */
    @NonNull
    public final TextView onboardingStoreLabel;

    /**
     * <code>TextView</code> in the layout.
     */
    @NonNull
    public final TextView onboardingStoreSelection;

    /**
     * <code>TextView</code> in the layout.
     */
    @NonNull
    public final TextView onboardingText;

    /**
     * <code>ScrollView</code> in the layout.
     */
    @NonNull
    public final ScrollView scrollOnboardingFragment;

    /**
     * Creates the binding over the given root view.
     *
     * @param _bindingComponent the binding component
     * @param _root the root <code>View</code> of the layout
     * @param _localFieldCount number of locally observed fields
     * @param constraintLayout <code>androidx.constraintlayout.widget.ConstraintLayout</code> in the layout
     * @param onboardingHeader <code>TextView</code> in the layout
     * @param onboardingSegmentLabel <code>TextView</code> in the layout
     * @param onboardingSegmentSelection <code>TextView</code> in the layout
     * @param onboardingSelectionFrame <code>RelativeLayout</code> in the layout
     * @param onboardingStoreLabel <code>TextView</code> in the layout
     * @param onboardingStoreSelection <code>TextView</code> in the layout
     * @param onboardingText <code>TextView</code> in the layout
     * @param scrollOnboardingFragment <code>ScrollView</code> in the layout
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, TextView onboardingHeader, TextView onboardingSegmentLabel,
            TextView onboardingSegmentSelection, RelativeLayout onboardingSelectionFrame,
            TextView onboardingStoreLabel, TextView onboardingStoreSelection, TextView onboardingText,
            ScrollView scrollOnboardingFragment) {
        // The layout declares no variables, so this binding only gives access to the views. Each
        // field is final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        // constraintLayout names a view in the layout, not the ConstraintLayout class. The shared
        // name does not tie them together.
        this.constraintLayout = constraintLayout;
        this.onboardingHeader = onboardingHeader;
        this.onboardingSegmentLabel = onboardingSegmentLabel;
        this.onboardingSegmentSelection = onboardingSegmentSelection;
        this.onboardingSelectionFrame = onboardingSelectionFrame;
        this.onboardingStoreLabel = onboardingStoreLabel;
        this.onboardingStoreSelection = onboardingStoreSelection;
        this.onboardingText = onboardingText;
        this.scrollOnboardingFragment = scrollOnboardingFragment;
    }

    @Nullable
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // With a null root and attachToParent false, the caller must attach the returned root
        // view.
        return inflate(_inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is false, root only supplies layout params.
        return inflate(_inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToParent,
            Object _bindingComponent) {
        // Every inflate overload ends here. The layout resource decides which binding class is
        // built.
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(_inflater, R.layout.fragment_onboarding, root, attachToParent, _bindingComponent);
    }

    public static FragmentOnboardingBinding bind(@NonNull View _root) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingBinding bind(@NonNull View _root, Object _bindingComponent) {
        // The cast holds only for a view inflated from fragment_onboarding.
        return (FragmentOnboardingBinding)bind(_bindingComponent, _root, R.layout.fragment_onboarding);
    }
}
