/*
 * Hosts the store log screen for the single store id carried in StoreLogArgs. c0 reads that id and
 * sends it in a StoreLogEvent to the StoreLogViewModel. The view model lazy and the args lazy are
 * both set in the constructor and read through getValue in c0 and getViewModel. U returns an r0_2
 * view rendering ScreenContent built with this fragment. Whichever of R or S runs first creates
 * componentContext and does the one-time StoreLogEntryPoint cast, and j creates the f manager at
 * most once under componentManagerLock.
 */
package com.tornevia.android.recipebox.storelog;

import navargs.FragmentProvider;

import G8.y_2;

import lambdas.OwnerProducer;

import N0.C0_2;
import N0.r0_2;

import O8.d_2;

import Q3.a_2;

import S7.f;
import S7.h_2;

import storelogscreen.StoreLogArgs;
import storelogscreen.StoreLogEntryPoint;
import storelogscreen.StoreLogEvent;
import storelogscreen.StoreLogViewModel;
import storelogscreen.StoreProvider;

import U7.b_2;

import Y7.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.d0_2;

import com.amap.api.col._3sl.f6_2;

import content.ScreenContent;

import sitebrowsescreen.FactoryProvider;

import d2.u_2;

import n8.w_2;

public final class StoreLogFragment extends u_2 implements b_2 {
    public h_2 componentContext;
    public boolean disableGetContextFix;
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final y_2 viewModelLazy;
    /**
     * Holds StoreLogArgs behind f6_2, read through a FragmentProvider for this fragment, and c0
     * reads the id from it.
     */
    public final f6_2 navArgsLazy;

    public StoreLogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(26, this);
        // The owner is built once here and shared by both StoreProvider instances and the
        // FactoryProvider.
        e_2 owner = X8.b_2.Y(Y7.f.NONE, new OwnerProducer(27, ownerProducer));
        viewModelLazy = a_2.S(this, w_2.a(StoreLogViewModel.class), new StoreProvider(owner, 0), new StoreProvider(owner, 1), new FactoryProvider(17, this, owner));
        navArgsLazy = new f6_2(13, w_2.a(StoreLogArgs.class), new FragmentProvider(5, this));
    }

    @Override
    public final Context G() {
        // The only path to null is a null base context with the flag false; with the flag true,
        // the wrapper is still returned.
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
        // True on a first attach; on a later one it needs the same activity as the one the
        // existing wrapper's f.b value yields.
        d_2.o(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The StoreLogEntryPoint cast runs once; a wrong type throws ClassCastException and null
        // throws NullPointerException.
        if (!injected) {
            injected = true;
            ((StoreLogEntryPoint) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        // The base call runs before the wrapper is set up; if R already ran, initialization and
        // the cast are skipped.
        super.S(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StoreLogEntryPoint) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup group) {
        r0_2 composeView = new r0_2(i0());
        composeView.setViewCompositionStrategy(C0_2.b);
        // Content is built with this fragment and wrapped in a j0.d_2 with a fixed numeric key and
        // true before being set on the view.
        ScreenContent content = new ScreenContent(29, this);
        composeView.setContent(new j0.d_2(-136980735, content, true));
        return composeView;
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void c0(View view) {
        // The id from the args goes into the event unchanged; no date or other field is read.
        getViewModel().handleEvent(new StoreLogEvent(((StoreLogArgs) navArgsLazy.getValue()).id));
    }

    @Override
    public final Object j() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // The repeated null test inside the synchronized block keeps a second thread from
                // replacing a manager that was just created.
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.j();
    }

    public final StoreLogViewModel getViewModel() {
        return (StoreLogViewModel) viewModelLazy.getValue();
    }

    public final void initializeComponentContext() {
        // Once componentContext is set, later calls change neither it nor disableGetContextFix.
        if (componentContext == null) {
            Context context = super.G();
            componentContext = new h_2(context, this);
            disableGetContextFix = l3.b_2.x(super.G());
        }
    }

    @Override
    public final d0_2 r() {
        // Wraps the base class's r result with this fragment through a_2.X.
        return a_2.X(this, super.r());
    }
}
