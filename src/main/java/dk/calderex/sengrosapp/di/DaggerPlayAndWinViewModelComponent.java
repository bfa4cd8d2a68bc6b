/*
 * Injects members of the play-and-win fragment and view model, using a parent PlayAndWinComponent
 * supplied through the Builder. Each injection asks the parent again, so both targets get whatever
 * the parent's accessors return. With a DaggerPlayAndWinComponent parent, that is the same manager
 * and navigation instance.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.fragments.PlayAndWinFragment;
import dk.calderex.sengrosapp.fragments.PlayAndWinFragment_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel;
import dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel_MembersInjector;

public final class DaggerPlayAndWinViewModelComponent implements PlayAndWinViewModelComponent {
  private PlayAndWinComponent playAndWinComponent;

  private DaggerPlayAndWinViewModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only the parent reference is kept; nothing is requested from it until an inject method runs.
    this.playAndWinComponent = builder.playAndWinComponent;
  }

  @Override
  public void inject(PlayAndWinFragment inspirationCatalogueFragment) {
    injectPlayAndWinFragment(inspirationCatalogueFragment);
  }

  @Override
  public void inject(PlayAndWinViewModel playAndWinViewModel) {
    injectPlayAndWinViewModel(playAndWinViewModel);
  }

  /**
   * Sets the play-and-win manager before navigation. A null from either parent accessor makes
   * checkNotNull throw NullPointerException, leaving members set earlier in place.
   */
  private PlayAndWinFragment injectPlayAndWinFragment(PlayAndWinFragment instance) {
    PlayAndWinFragment_MembersInjector.injectPlayAndWinManager(instance, Preconditions.checkNotNull(playAndWinComponent.playAndWinManager(), "Cannot return null from a non-@Nullable component method"));
    PlayAndWinFragment_MembersInjector.injectFragmentNavigaton(instance, Preconditions.checkNotNull(playAndWinComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view model gets the result of the same parent accessor, playAndWinManager(), as its
   * shopping list manager member.
   */
  private PlayAndWinViewModel injectPlayAndWinViewModel(PlayAndWinViewModel instance) {
    PlayAndWinViewModel_MembersInjector.injectShoppingListManager(instance, Preconditions.checkNotNull(playAndWinComponent.playAndWinManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PlayAndWinComponent playAndWinComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming PlayAndWinComponent if no parent was given.
     */
    public PlayAndWinViewModelComponent build() {
      if (playAndWinComponent == null) {
        throw new IllegalStateException(PlayAndWinComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayAndWinViewModelComponent(this);
    }

    /**
     * Null is rejected with NullPointerException; a second call replaces the stored parent.
     */
    public Builder playAndWinComponent(PlayAndWinComponent playAndWinComponent) {
      this.playAndWinComponent = Preconditions.checkNotNull(playAndWinComponent);
      return this;
    }
  }
}
