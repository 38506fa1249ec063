/*
 * Builds TopicSquareViewModel objects from three providers: one for the dispatchers, one for the
 * GetTopics use case and one for the RequestGetTopics use case. Each get call reads all three
 * providers and passes the results to newInstance. The view model therefore receives dependencies
 * fetched at that moment rather than when the factory was created.
 */
package com.tornevia.android.recipebox.topicsquare.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.topicsquare.usecases.GetTopics;
import com.tornevia.android.recipebox.topicsquare.usecases.RequestGetTopics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicSquareViewModel_Factory implements Factory<TopicSquareViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetTopics> getTopicsProvider;

  private final Provider<RequestGetTopics> requestGetTopicsProvider;

  public TopicSquareViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetTopics> getTopicsProvider,
      Provider<RequestGetTopics> requestGetTopicsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getTopicsProvider = getTopicsProvider;
    this.requestGetTopicsProvider = requestGetTopicsProvider;
  }

  @Override
  public TopicSquareViewModel get() {
    // The providers are read in constructor-argument order. If any provider throws, construction
    // stops before the view model exists.
    return newInstance(dispatchersProvider.get(), getTopicsProvider.get(), requestGetTopicsProvider.get());
  }

  public static TopicSquareViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<GetTopics> getTopicsProvider,
      Provider<RequestGetTopics> requestGetTopicsProvider) {
    return new TopicSquareViewModel_Factory(dispatchersProvider, getTopicsProvider, requestGetTopicsProvider);
  }

  /**
   * Argument order matches the TopicSquareViewModel constructor: dispatchers first, then
   * GetTopics, then RequestGetTopics.
   */
  public static TopicSquareViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetTopics getTopics, RequestGetTopics requestGetTopics) {
    return new TopicSquareViewModel(dispatchersProvider, getTopics, requestGetTopics);
  }
}
