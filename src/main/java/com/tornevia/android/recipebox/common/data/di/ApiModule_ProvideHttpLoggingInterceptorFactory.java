/*
 * Supplies an HttpLoggingInterceptor to the dependency graph by taking a LoggingInterceptor from
 * its provider and handing it to ApiModule's shared INSTANCE. Each get() call fetches the
 * dependency from the provider again and calls the module method again, so the factory keeps no
 * result of its own.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideHttpLoggingInterceptorFactory(loggingInterceptorProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      LoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if the module method returns null, so callers of this path never
    // receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpLoggingInterceptor(loggingInterceptor));
  }
}
