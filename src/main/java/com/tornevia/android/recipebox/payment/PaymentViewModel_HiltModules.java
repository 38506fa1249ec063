/*
 * Registers PaymentViewModel under its fully qualified class name. BindsModule puts the instance
 * into a string-keyed map of ViewModel bindings, and KeyModule adds the same name to a set of
 * strings.
 */
package com.tornevia.android.recipebox.payment;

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
    @StringKey("com.tornevia.android.recipebox.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds.
      return "com.tornevia.android.recipebox.payment.PaymentViewModel";
    }
  }
}
