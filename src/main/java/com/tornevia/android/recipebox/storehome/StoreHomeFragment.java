/*
 * Drives the store home screen and also serves as its StoreHomeCallbacks. StoreHomeContent
 * receives both this fragment and the r0_2 view it renders into. c0 sends the shared
 * StoreHomeEvent.INSTANCE to the view model each time it runs. getSelectedId reads the view
 * model's selectedItem, and onItemClick does nothing. R or S builds componentContext and performs
 * the once-only StoreHomeEntryPoint cast; G and X hand out wrappers, and j creates the S7.f
 * manager at most once.
 */
package com.tornevia.android.recipebox.storehome;

import G8.y_2;

import sitebrowsescreen.FactoryProvider;

import lambdas.OwnerProducer;

import N0.C0_2;
import N0.r0_2;

import O8.d_2;

import callbacks.StoreHomeCallbacks;

import Q3.a_2;

import storehomescreen.StoreHomeContent;
import storehomescreen.StoreHomeEntryPoint;
import storehomescreen.StoreHomeEvent;
import storehomescreen.StoreHomeViewModel;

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

import model.StoreItem;

import owners.ViewModelOwnerProvider;

import d2.u_2;

import n8.w_2;

public final class StoreHomeFragment extends u_2 implements StoreHomeCallbacks, b_2 {
    public h_2 componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in j is paired with a safe publication of the manager.
     */
    public volatile S7.f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final y_2 viewModelLazy;

    public StoreHomeFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(20, this);
        // A single owner is built from a producer wrapped around this fragment; both
        // ViewModelOwnerProvider instances and the FactoryProvider use it.
        e_2 owner = X8.b_2.Y(Y7.f.NONE, new OwnerProducer(21, ownerProducer));
        viewModelLazy = a_2.S(this, w_2.a(StoreHomeViewModel.class), new ViewModelOwnerProvider(owner, 26), new ViewModelOwnerProvider(owner, 27), new FactoryProvider(15, this, owner));
    }

    @Override
    public final Context G() {
        // Null comes back only if the base context is null and the flag is false; otherwise the
        // wrapper is created on demand and returned.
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
        // The check passes for a first attach, or when the wrapper's S7.f.b value is the same
        // activity as before.
        d_2.o(contextWrapper == null || S7.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag keeps the entry-point cast to one run, whichever of R or S comes
        // first.
        if (!injected) {
            injected = true;
            ((StoreHomeEntryPoint) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        // super.S runs before the wrapper is built, so initializeComponentContext reads the base
        // context it leaves behind.
        super.S(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StoreHomeEntryPoint) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup group) {
        r0_2 composeView = new r0_2(i0());
        composeView.setViewCompositionStrategy(C0_2.b);
        // Unlike the other screens, the content also receives composeView itself, alongside this
        // fragment as the callbacks.
        StoreHomeContent content = new StoreHomeContent(0, this, composeView);
        composeView.setContent(new j0.d_2(1524923056, content, true));
        return composeView;
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void c0(View view) {
        // No arguments are read; the same singleton event goes out on every call.
        getViewModel().handleEvent(StoreHomeEvent.INSTANCE);
    }

    @Override
    public final Object j() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // The second test under the lock keeps two racing threads from both creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new S7.f(this);
                }
            }
        }
        return componentManager.j();
    }

    public final StoreHomeViewModel getViewModel() {
        return (StoreHomeViewModel) viewModelLazy.getValue();
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are set together on the first call only and stay fixed afterwards.
        if (componentContext == null) {
            Context context = super.G();
            componentContext = new h_2(context, this);
            disableGetContextFix = l3.b_2.x(super.G());
        }
    }

    @Override
    public final void onItemClick(StoreItem item) {
        // Item clicks are not handled on this screen.
    }

    @Override
    public final d0_2 r() {
        return a_2.X(this, super.r());
    }

    @Override
    public final long getSelectedId() {
        StoreItem selectedItem = getViewModel().selectedItem;
        // Reads selectedItem from the view model, which getViewModel resolves through
        // viewModelLazy.
        if (selectedItem != null) {
            return selectedItem.id;
        }
        // 0 is returned both when nothing is selected and when the selected item's id is 0.
        return 0L;
    }
}
