/*
 * Injects the NewsManager, and for NewsFragment also the ViewModelBackstack, into news screens and
 * their view model, pulling each value from a NewsComponent at injection time. It keeps no
 * providers of its own, so instance sharing follows the NewsComponent; with DaggerNewsComponent
 * every target gets the same cached NewsManager. A NewsComponent must be set through the builder
 * before build() and any inject call.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.fragments.NewsDetailsFragment;
import dk.calderex.sengrosapp.fragments.NewsDetailsFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.NewsFragment;
import dk.calderex.sengrosapp.fragments.NewsFragment_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.NewsViewModel;
import dk.calderex.sengrosapp.viewmodels.NewsViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsViewModelComponent implements NewsViewModelComponent {
  // Copied from the builder once and read on every inject call.
  private NewsComponent newsComponent;

  private DaggerNewsViewModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.newsComponent = builder.newsComponent;
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void inject(NewsDetailsFragment newsDetailsFragment) {
    injectNewsDetailsFragment(newsDetailsFragment);
  }

  @Override
  public void inject(NewsViewModel newsViewModel) {
    injectNewsViewModel(newsViewModel);
  }

  // The manager is set before the backstack; a null from newsManager() throws NullPointerException
  // before either field is touched, while a null from navigation() leaves the manager already set.
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectNewsManager(instance, Preconditions.checkNotNull(newsComponent.newsManager(), "Cannot return null from a non-@Nullable component method"));
    NewsFragment_MembersInjector.injectFragmentNavigaton(instance, Preconditions.checkNotNull(newsComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // NewsDetailsFragment and NewsViewModel receive only the NewsManager.
  private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
    NewsDetailsFragment_MembersInjector.injectNewsManager(instance, Preconditions.checkNotNull(newsComponent.newsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
    NewsViewModel_MembersInjector.injectNewsManager(instance, Preconditions.checkNotNull(newsComponent.newsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private NewsComponent newsComponent;

    private Builder() {
    }

    public Builder newsComponent(NewsComponent newsComponent) {
      this.newsComponent = Preconditions.checkNotNull(newsComponent);
      return this;
    }

    /**
     * A missing NewsComponent throws IllegalStateException naming NewsComponent; the setter
     * already rejects null.
     */
    public NewsViewModelComponent build() {
      if (newsComponent == null) {
        throw new IllegalStateException(NewsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsViewModelComponent(this);
    }
  }
}
