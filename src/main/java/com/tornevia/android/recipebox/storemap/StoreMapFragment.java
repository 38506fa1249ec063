/*
 * Hosts the store map screen: it wraps its host context in a per-fragment component context, marks
 * the AMap service privacy notice as shown and agreed when created, and builds its UI as a single
 * view whose content is set once in U. R and S both prepare the wrapped context and resolve
 * StoreMapFragmentInjector, with the injected flag letting only the first of them do the lookup.
 * G, X and j all hand out the component-backed context or component, with j creating its manager
 * lazily under a lock. getStoreMapViewModel resolves the view model from the viewModel holder, and
 * a failure in the privacy calls reaches it as a ShowMessageEvent.
 */
package com.tornevia.android.recipebox.storemap;

import G8.y_2;

import N0.C0_2;
import N0.r0_2;

import O8.d_2;

import contentlambdas.ScreenContent;

import S7.f;
import S7.h_2;

import viewmodellambdas.OwnerStateProducer;

import U7.b_2;

import lambdas.OwnerProducer;

import storemapui.ShowMessageEvent;
import storemapui.StoreMapFragmentInjector;
import storemapui.StoreMapViewModel;

import Y7.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.d0_2;

import com.amap.api.services.core.ServiceSettings;

import d2.u_2;

import factorylambdas.FactoryProducer;

import messages.UiMessage;

import n8.j;
import n8.w_2;

public final class StoreMapFragment extends u_2 implements b_2 {
   public h_2 componentContext;
   /**
    * Volatile so that the double-checked creation in j publishes a fully built instance to other
    * threads.
    */
   public volatile f componentManager;
   public final Object componentLock = new Object();
   /**
    * Recorded when componentContext is first built, so G can still return the wrapper after
    * super.G() has become null.
    */
   public boolean hasContextWrapper;
   /**
    * Keeps the injector lookup to one run, although both attach callbacks reach it.
    */
   public boolean injected = false;
   public final y_2 viewModel;

   public StoreMapFragment() {
      super();
      OwnerProducer factoryProducer = new OwnerProducer(2, this);
      final e_2 owner = X8.b_2.Y(Y7.f.NONE, new OwnerProducer(3, factoryProducer));
      this.viewModel = Q3.a_2.S(this, w_2.a(StoreMapViewModel.class), new OwnerStateProducer(owner, 2), new OwnerStateProducer(owner, 3), new FactoryProducer(18, this, owner));
   }

   /**
    * Only the first call builds the wrapper; later calls keep it even if super.G() now returns a
    * different context.
    */
   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new h_2(super.G(), this);
         this.hasContextWrapper = l3.b_2.x(super.G());
      }

   }

   @Override
   public final Context G() {
      // Null is returned only when there is no host context and no wrapper was ever recorded; in
      // every other case the wrapper is built if needed and returned.
      if (super.G() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final d0_2 r() {
      return Q3.a_2.X(this, super.r());
   }

   @Override
   public final void R(Activity activity) {
      this.D = true;
      h_2 context = this.componentContext;
      boolean sameContext;
      // A first attach, where componentContext is still null, always counts as the same context; a
      // later attach counts as different only when the activity from the existing wrapper is not
      // this one.
      if (context != null && f.b(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      d_2.o(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Resolves the injector; fails if the component does not provide it
         ((StoreMapFragmentInjector) this.j()).getClass();
      }

   }

   @Override
   public final void S(Context context) {
      super.S(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((StoreMapFragmentInjector) this.j()).getClass();
      }

   }

   @Override
   public final void T(Bundle savedInstanceState) {
      super.T(savedInstanceState);

      // Both calls take the wrapped context from G, and any exception is shown to the user instead
      // of stopping fragment creation.
      try {
         // Marks the AMap privacy notice as shown and agreed
         ServiceSettings.updatePrivacyShow(this.G(), true, true);
         ServiceSettings.updatePrivacyAgree(this.G(), true);
      } catch (Exception e) {
         String message = e.getMessage();
         UiMessage uiMessage;
         // A null exception message is swapped for a literal string, so UiMessage never receives
         // null text.
         if (message != null) {
            uiMessage = new UiMessage(message, null, null, 14);
         } else {
            uiMessage = new UiMessage("", null, null, 14);
         }

         // This can be the first use of the view model, which is then resolved here during
         // creation.
         this.getStoreMapViewModel().onEvent(new ShowMessageEvent(uiMessage));
      }

   }

   @Override
   public final View U(LayoutInflater inflater, ViewGroup container) {
      j.f("inflater", inflater);
      r0_2 composeView = new r0_2(this.i0());
      composeView.setViewCompositionStrategy(C0_2.b);
      composeView.setContent(new j0.d_2(-1469355591, new ScreenContent(3, this, composeView), true));
      return composeView;
   }

   @Override
   public final LayoutInflater X(Bundle savedInstanceState) {
      LayoutInflater inflater = super.X(savedInstanceState);
      // The inflater is cloned with an h_2 built from it and this fragment, matching the context
      // type that G returns.
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final Object j() {
      // Double-checked locking: the unlocked test skips the lock once created, and the second test
      // inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new f(this);
            }
         }
      }

      return this.componentManager.j();
   }

   public final StoreMapViewModel getStoreMapViewModel() {
      return (StoreMapViewModel) this.viewModel.getValue();
   }
}
