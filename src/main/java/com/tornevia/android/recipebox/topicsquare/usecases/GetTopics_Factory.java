/*
 * Produces a new GetTopics on each get by taking a TopicRepository from the stored provider and
 * passing it to the constructor through newInstance.
 */
package com.tornevia.android.recipebox.topicsquare.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopics_Factory implements Factory<GetTopics> {
  private final Provider<TopicRepository> repositoryProvider;

  public GetTopics_Factory(Provider<TopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopics get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get runs.
   */
  public static GetTopics_Factory create(Provider<TopicRepository> repositoryProvider) {
    return new GetTopics_Factory(repositoryProvider);
  }

  public static GetTopics newInstance(TopicRepository repository) {
    return new GetTopics(repository);
  }
}
