/*
 * Sets the newsManager field of a NewsDetailsFragment. A caller gets this injector from create and
 * calls injectMembers, which asks the provider for an instance on each call and passes it to the
 * static injectNewsManager. The same static method can also set the field directly.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.NewsManager;

import javax.inject.Provider;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<NewsManager> newsManagerProvider;

  public NewsDetailsFragment_MembersInjector(Provider<NewsManager> newsManagerProvider) {
    this.newsManagerProvider = newsManagerProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<NewsManager> newsManagerProvider) {
    return new NewsDetailsFragment_MembersInjector(newsManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    injectNewsManager(instance, newsManagerProvider.get());
  }

  public static void injectNewsManager(NewsDetailsFragment instance, NewsManager newsManager) {
    instance.newsManager = newsManager;
  }
}
