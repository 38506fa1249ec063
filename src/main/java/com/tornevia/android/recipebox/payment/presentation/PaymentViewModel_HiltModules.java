/*
 * Registers PaymentViewModel in two multibindings: BindsModule maps the instance into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that name to a string set.
 */
package com.tornevia.android.recipebox.payment.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.payment.presentation.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey text in BindsModule exactly, or the set entry and the map key
      // name different entries.
      return "com.tornevia.android.recipebox.payment.presentation.PaymentViewModel";
    }
  }
}
