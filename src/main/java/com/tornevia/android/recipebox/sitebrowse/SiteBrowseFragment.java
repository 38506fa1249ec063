/*
 * Shows the site browse screen. The constructor sets up a lazily resolved SiteBrowseViewModel, and
 * U returns an r0_2 view whose content is ScreenContent built with this fragment. This class
 * overrides no c0 and holds no navigation arguments, so it sends the view model no event of its
 * own. Whichever of R or S runs first creates componentContext and performs the one-time
 * SiteBrowseEntryPoint cast. G returns that wrapper, and j lazily creates the single f manager.
 */
package com.tornevia.android.recipebox.sitebrowse;

import G8.y_2;

import producers.ProducerLambda;

import sitebrowsescreen.FactoryProvider;
import sitebrowsescreen.SiteBrowseEntryPoint;
import sitebrowsescreen.SiteBrowseViewModel;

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

import content.ScreenContent;

import owners.ViewModelOwnerProvider;

import d2.u_2;

import n8.w_2;

public final class SiteBrowseFragment extends u_2 implements b_2 {
    public h_2 componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile because j reads it once outside the lock; without it, another thread could see the
     * reference before the object is complete.
     */
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final y_2 viewModelLazy;

    public SiteBrowseFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(27, this);
        // The same owner backs both ViewModelOwnerProvider instances and the FactoryProvider
        // passed to a_2.S.
        e_2 owner = X8.b_2.Y(Y7.f.NONE, new ProducerLambda(28, ownerProducer));
        viewModelLazy = a_2.S(this, w_2.a(SiteBrowseViewModel.class), new ViewModelOwnerProvider(owner, 10), new ViewModelOwnerProvider(owner, 11), new FactoryProvider(0, this, owner));
    }

    @Override
    public final Context G() {
        // When the base context is null this returns null, unless the flag recorded at
        // initialization is true; in that case the cached wrapper is returned instead.
        if (super.G() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void R(Activity activity) {
        D = true;
        h_2 contextWrapper = componentContext;
        // A repeat call with a different activity makes this condition false once a wrapper
        // already exists.
        d_2.o(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast throws if j's result is not a SiteBrowseEntryPoint, and the flag keeps it from
        // repeating.
        if (!injected) {
            injected = true;
            ((SiteBrowseEntryPoint) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        // The base runs first, then the wrapper is built; if R already ran, both steps after this
        // are no-ops.
        super.S(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SiteBrowseEntryPoint) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup group) {
        r0_2 composeView = new r0_2(i0());
        composeView.setViewCompositionStrategy(C0_2.b);
        ScreenContent content = new ScreenContent(18, this);
        composeView.setContent(new j0.d_2(1663232343, content, true));
        return composeView;
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        // Each call wraps the base inflater in a new h_2 tied to this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object j() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again under the lock so that only one f is ever assigned.
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.j();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls leave both it and
        // disableGetContextFix unchanged.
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
