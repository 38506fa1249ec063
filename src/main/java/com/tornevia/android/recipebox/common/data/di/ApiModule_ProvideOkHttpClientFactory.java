/*
 * Builds the OkHttpClient from four interceptors, each resolved through its own provider, and
 * delegates construction to ApiModule's shared INSTANCE. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() asks all four providers in turn and
 * passes their results to the static provideOkHttpClient. The static create and
 * provideOkHttpClient methods let callers either build the factory or call the module directly
 * with interceptors they already hold.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Providers are kept rather than instances so that each interceptor is obtained only when a
   * client is requested.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<ResponseStatusInterceptor> responseStatusInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<ResponseStatusInterceptor> responseStatusInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.responseStatusInterceptorProvider = responseStatusInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved left to right (logging, network status, authentication, response
    // status), matching the order the module method declares its parameters.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), networkStatusInterceptorProvider.get(), authenticationInterceptorProvider.get(), responseStatusInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<ResponseStatusInterceptor> responseStatusInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, networkStatusInterceptorProvider, authenticationInterceptorProvider, responseStatusInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor,
      AuthenticationInterceptor authenticationInterceptor,
      ResponseStatusInterceptor responseStatusInterceptor) {
    // A null return from the module method raises NullPointerException here instead of handing a
    // null client to callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, networkStatusInterceptor, authenticationInterceptor, responseStatusInterceptor));
  }
}
