/*
 * Assigns a NewsViewModel's newsManager field from a provider, with one get() call per
 * injectMembers invocation.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.NewsManager;

import javax.inject.Provider;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<NewsManager> newsManagerProvider;

  public NewsViewModel_MembersInjector(Provider<NewsManager> newsManagerProvider) {
    this.newsManagerProvider = newsManagerProvider;
  }

  public static MembersInjector<NewsViewModel> create(Provider<NewsManager> newsManagerProvider) {
    return new NewsViewModel_MembersInjector(newsManagerProvider);
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    injectNewsManager(instance, newsManagerProvider.get());
  }

  /**
   * Static, so a caller holding a NewsManager can set the field without building an injector. The
   * value, null included, is stored unchanged.
   */
  public static void injectNewsManager(NewsViewModel instance, NewsManager newsManager) {
    instance.newsManager = newsManager;
  }
}
