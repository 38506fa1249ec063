/*
 * Fragment that draws its screen in a compose view and builds a per-fragment component that it
 * asks for injection. The constructor wires the view-model and argument holders from producers
 * that capture this fragment. R and S each wrap the base context once through
 * initializeComponentContext and then request the component through j(), guarded by injected so
 * this happens at most once. G() and X() hand out the wrapped context, and j() creates
 * componentManager at most once under double-checked locking.
 */
package com.tornevia.android.recipebox.browser;

import G8.y_2;

import N0.C0_2;
import N0.r0_2;

import O8.d_2;

import Q3.a_2;

import S7.f;
import S7.h_2;

import U7.b_2;

import Y7.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.d0_2;

import arguments.ArgumentsProducer;

import com.amap.api.col._3sl.f6_2;

import d2.u_2;

import lambdas.OwnerLambda;

import n8.w_2;

import producers.DelegateProducer;
import producers.FactoryProducer;

import screens.BrowserArgs;
import screens.BrowserContent;
import screens.BrowserFragmentInjector;

import viewmodels.BrowserViewModel;

public final class BrowserFragment extends u_2 implements b_2 {
    public h_2 componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in j() sees an instance fully published by another
     * thread.
     */
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup, so R and S together request injection at most once per
     * instance.
     */
    public boolean injected = false;
    public final y_2 viewModel;
    public final f6_2 args;

    public BrowserFragment() {
        OwnerLambda owner = new OwnerLambda(27, this);
        e_2 viewModelDelegate = X8.b_2.Y(Y7.f.NONE, new OwnerLambda(28, owner));
        this.viewModel = a_2.S(this, w_2.a(BrowserViewModel.class),
                new DelegateProducer(viewModelDelegate, 20), new DelegateProducer(viewModelDelegate, 21),
                new FactoryProducer(15, this, viewModelDelegate));
        this.args = new f6_2(13, w_2.a(BrowserArgs.class), new ArgumentsProducer(2, this));
    }

    @Override
    public final Context G() {
        // Returns null only when there is no base context and disableGetContextFix is false; with
        // the flag set, a wrapper is built or returned even without a base context.
        if (super.G() == null && !disableGetContextFix) {
            return null;
        }
        // Wrapping happens here too, so a caller of G() before R or S gets the same wrapper those
        // methods later reuse.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void R(Activity activity) {
        D = true;
        h_2 context = componentContext;
        // Passes on a first call, when no wrapper exists yet; afterwards it fails if f.b on the
        // existing wrapper is not this same activity instance.
        d_2.o(context == null || f.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection through the generated component
            ((BrowserFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        // The superclass call comes first, then the wrapper is made before j() is used for
        // injection.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection through the generated component
            ((BrowserFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup container) {
        n8.j.f("inflater", inflater);
        r0_2 composeView = new r0_2(i0());
        composeView.setViewCompositionStrategy(C0_2.b);
        BrowserContent content = new BrowserContent(this, 1);
        composeView.setContent(new j0.d_2(983085384, content, true));
        return composeView;
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        // cloneInContext takes a Context, so views inflated by the returned inflater see an h_2
        // built from the inflater and this fragment instead of the plain context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object j() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.j();
    }

    // Wraps the base context once, before it is handed out or used for injection
    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper even if the base context changes, and
        // disableGetContextFix is sampled from the base context at that same moment.
        if (componentContext == null) {
            Context context = super.G();
            componentContext = new h_2(context, this);
            disableGetContextFix = l3.b_2.x(super.G());
        }
    }

    @Override
    public final d0_2 r() {
        return a_2.X(this, super.r());
    }
}
