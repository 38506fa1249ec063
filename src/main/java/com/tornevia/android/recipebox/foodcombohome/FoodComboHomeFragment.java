/*
 * Hosts the food combo home screen as a fragment that builds its view in code and holds a
 * FoodComboHomeViewModel. Injection runs once, from whichever of R or S comes first, through a
 * component manager made lazily under componentLock. Unlike the other two fragments here, it has
 * no c0 override, so it sends no event when its view is created.
 */
package com.tornevia.android.recipebox.foodcombohome;

import A.l0_2;

import C5.j;

import G8.y_2;

import combohome.FoodComboHomeFragmentInjector;
import combohome.FoodComboHomeViewModel;
import combohome.k;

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

import d2.u_2;

import n8.w_2;

public final class FoodComboHomeFragment extends u_2 implements b_2 {
    public h_2 componentContext;
    public boolean contextInjected;
    /**
     * Volatile, so the unlocked null check in j() sees a fully built manager.
     */
    public volatile f componentManager;
    public final Object componentLock;
    public boolean injected;

    public final y_2 viewModel;

    public FoodComboHomeFragment() {
        final l0_2 ownerProducer = new l0_2(29, this);
        // ownerLazy is made from a k wrapping ownerProducer, then shared by both j producers and
        // the C5.k, so every view model input uses one owner.
        e_2 ownerLazy = X8.b_2.Y(Y7.f.NONE, new k(0, ownerProducer));
        final j storeProducer = new j(ownerLazy, 22);
        this.viewModel = a_2.S(this, w_2.a(FoodComboHomeViewModel.class), storeProducer, new j(ownerLazy, 23), new C5.k(16, this, ownerLazy));
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context G() {
        // The wrapper is returned while super.G() is non-null or contextInjected is set, and null
        // otherwise.
        if (super.G() != null || this.contextInjected) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Built once; contextInjected comes from super.G() at this moment only.
            this.componentContext = new h_2(super.G(), this);
            this.contextInjected = l3.b_2.x(super.G());
        }
    }

    @Override
    public final d0_2 r() {
        return a_2.X(this, super.r());
    }

    @Override
    public final void R(Activity activity) {
        this.D = true;
        h_2 contextWrapper = this.componentContext;
        // Passes on a first attach, or on a re-attach with the same activity that f.b gives for
        // the wrapper.
        d_2.o(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // R and S share the injected flag, so injection runs once; the cast throws
        // ClassCastException if the component has the wrong type.
        if (!this.injected) {
            this.injected = true;
            ((FoodComboHomeFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FoodComboHomeFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup container) {
        n8.j.f("inflater", inflater);
        r0_2 view = new r0_2(i0());
        view.setViewCompositionStrategy(C0_2.b);
        C5.b_2 content = new C5.b_2(8, this);
        view.setContent(new j0.d_2(-612549087, content, true));
        return view;
    }

    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.X(savedInstanceState);
        // The returned inflater is bound to an h_2 made over the original inflater and this
        // fragment, so views inflated through it see that context.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object j() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.j();
    }
}
