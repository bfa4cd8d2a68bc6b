/*
 * A smaller component that exposes only a cached ViewModelBackstack and NewsManager, built like
 * DaggerCoreComponent from a NavigationModule and a NewsModule. Each accessor calls get() on a
 * DoubleCheck provider, so repeated calls return one instance per component.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.NewsManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsComponent implements NewsComponent {
  private Provider<ViewModelBackstack> provideFragmentNavigation$app_releaseProvider;

  private Provider<NewsManager> provideNewsManager$app_releaseProvider;

  private DaggerNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Only wraps the factories; neither module method runs until navigation() or newsManager() is
  // first called.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideFragmentNavigation$app_releaseProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(builder.navigationModule));
    this.provideNewsManager$app_releaseProvider = DoubleCheck.provider(NewsModule_ProvideNewsManager$app_releaseFactory.create(builder.newsModule));
  }

  @Override
  public ViewModelBackstack navigation() {
    return provideFragmentNavigation$app_releaseProvider.get();
  }

  @Override
  public NewsManager newsManager() {
    return provideNewsManager$app_releaseProvider.get();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private NewsModule newsModule;

    private Builder() {
    }

    /**
     * Setters reject null with NullPointerException at once, so navigationModule stays null only
     * if this is never called, and build() then covers that case with a default.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    /**
     * A missing NavigationModule is replaced by a new instance stored on the builder; NewsModule
     * is required, so its absence throws IllegalStateException naming NewsModule.
     */
    public NewsComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsComponent(this);
    }
  }
}
