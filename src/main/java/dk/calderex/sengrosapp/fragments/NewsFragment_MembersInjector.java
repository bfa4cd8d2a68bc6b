/*
 * Sets the two injected fields of a NewsFragment. injectMembers pulls one value from each Provider
 * and writes it straight into the fragment's newsManager and fragmentNavigaton fields. The
 * Providers are kept unresolved until injectMembers runs, so each call asks them again. The static
 * inject methods let a caller set one field alone, without an injector instance.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.NewsManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  public NewsFragment_MembersInjector(Provider<NewsManager> newsManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    this.newsManagerProvider = newsManagerProvider;
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsManager> newsManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    return new NewsFragment_MembersInjector(newsManagerProvider, fragmentNavigatonProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectNewsManager(instance, newsManagerProvider.get());
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
  }

  public static void injectNewsManager(NewsFragment instance, NewsManager newsManager) {
    // A direct field write, so NewsFragment's field must be visible from this package.
    instance.newsManager = newsManager;
  }

  public static void injectFragmentNavigaton(NewsFragment instance,
      ViewModelBackstack fragmentNavigaton) {
    instance.fragmentNavigaton = fragmentNavigaton;
  }
}
