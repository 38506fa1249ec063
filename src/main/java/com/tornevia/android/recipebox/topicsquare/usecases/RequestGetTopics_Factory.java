/*
 * Makes RequestGetTopics objects for Dagger. The TopicRepository provider given to create or the
 * constructor is kept, and each get call fetches a repository from it and builds a fresh
 * RequestGetTopics.
 */
package com.tornevia.android.recipebox.topicsquare.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestGetTopics_Factory implements Factory<RequestGetTopics> {
  private final Provider<TopicRepository> repositoryProvider;

  public RequestGetTopics_Factory(Provider<TopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestGetTopics get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestGetTopics_Factory create(Provider<TopicRepository> repositoryProvider) {
    return new RequestGetTopics_Factory(repositoryProvider);
  }

  /**
   * Builds one directly from a repository already in hand.
   */
  public static RequestGetTopics newInstance(TopicRepository repository) {
    return new RequestGetTopics(repository);
  }
}
