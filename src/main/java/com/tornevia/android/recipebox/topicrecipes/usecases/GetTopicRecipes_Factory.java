/*
 * Creates a GetTopicRecipes on each get call by asking the stored TopicRepository provider for a
 * repository and passing it to the constructor. The provider is read at get time, not when the
 * factory is built.
 */
package com.tornevia.android.recipebox.topicrecipes.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicRecipes_Factory implements Factory<GetTopicRecipes> {
  private final Provider<TopicRepository> repositoryProvider;

  public GetTopicRecipes_Factory(Provider<TopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopicRecipes get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it.
   */
  public static GetTopicRecipes_Factory create(Provider<TopicRepository> repositoryProvider) {
    return new GetTopicRecipes_Factory(repositoryProvider);
  }

  public static GetTopicRecipes newInstance(TopicRepository repository) {
    return new GetTopicRecipes(repository);
  }
}
