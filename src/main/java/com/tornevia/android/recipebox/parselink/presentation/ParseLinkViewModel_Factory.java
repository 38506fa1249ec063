/*
 * Produces ParseLinkViewModel objects from two stored providers, one for RequestParseLink and one
 * for DispatchersProvider. get() resolves both on every call and passes them to newInstance, which
 * calls the constructor. create() only wraps this class's constructor, and newInstance serves
 * callers that already hold both dependencies.
 */
package com.tornevia.android.recipebox.parselink.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.parselink.usecases.RequestParseLink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseLinkViewModel_Factory implements Factory<ParseLinkViewModel> {
  private final Provider<RequestParseLink> requestParseLinkProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ParseLinkViewModel_Factory(Provider<RequestParseLink> requestParseLinkProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestParseLinkProvider = requestParseLinkProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ParseLinkViewModel get() {
    // Arguments go in constructor order: use case first, then dispatchers. A new view model comes
    // back on each call, so any reuse must happen in the caller.
    return newInstance(requestParseLinkProvider.get(), dispatchersProvider.get());
  }

  public static ParseLinkViewModel_Factory create(
      Provider<RequestParseLink> requestParseLinkProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ParseLinkViewModel_Factory(requestParseLinkProvider, dispatchersProvider);
  }

  public static ParseLinkViewModel newInstance(RequestParseLink requestParseLink,
      DispatchersProvider dispatchersProvider) {
    return new ParseLinkViewModel(requestParseLink, dispatchersProvider);
  }
}
