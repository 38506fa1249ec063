/*
 * Hosts the meal plan item log screen. The constructor sets up two lazy values: an
 * ItemLogViewModel, and ItemLogArgs read through FragmentProvider. U returns an r0_2 view whose
 * content is FragmentContent built with this fragment. c0 reads the id and date from the args and
 * sends them to the view model as an ItemLogEvent. Whichever of R or S runs first builds
 * componentContext and performs the one-time entry-point cast. j lazily creates a single f manager
 * under componentManagerLock.
 */
package com.tornevia.android.recipebox.mealplanitemlog;

import navargs.FragmentProvider;

import G8.y_2;

import N0.C0_2;
import N0.r0_2;

import O8.d_2;

import S7.f;
import S7.h_2;

import storelogscreen.StoreProvider;

import U7.b_2;

import providers.IndexedProvider;

import mealplancontent.FragmentContent;

import Y7.e_2;

import mealplanlog.FragmentEntryPoint;
import mealplanlog.ItemLogArgs;
import mealplanlog.ItemLogEvent;
import mealplanlog.ItemLogViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import model.DateValue;

import dates.DateFactory;

import sitebrowsescreen.FactoryProvider;

import com.amap.api.col._3sl.f6_2;

import d2.u_2;

import n8.w_2;

public final class MealPlanItemLogFragment extends u_2 implements b_2 {
    public h_2 componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread skipping the lock in j sees the manager only after another thread
     * has fully published it.
     */
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the entry-point cast in R and S run at most once per instance, whichever of the two is
     * called first.
     */
    public boolean injected = false;
    public final y_2 viewModelLazy;
    public final f6_2 navArgsLazy;

    public MealPlanItemLogFragment() {
        IndexedProvider ownerProducer = new IndexedProvider(15, this);
        // One owner value, built from a producer nested around this fragment, is shared by both
        // StoreProvider instances and the FactoryProvider, so all three work from the same source.
        e_2 owner = X8.b_2.Y(Y7.f.NONE, new IndexedProvider(16, ownerProducer));
        viewModelLazy = Q3.a_2.S(this, w_2.a(ItemLogViewModel.class), new StoreProvider(owner, 10), new StoreProvider(owner, 11), new FactoryProvider(23, this, owner));
        navArgsLazy = new f6_2(13, w_2.a(ItemLogArgs.class), new FragmentProvider(6, this));
    }

    @Override
    public final Context G() {
        // Null is returned only when the base context is null and the flag is false; with the flag
        // true, the wrapper is built and returned even without a base context.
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
        // The condition is true when no wrapper exists yet, or when the existing wrapper's f.b
        // value is this same activity; d_2.o receives it with the message below.
        d_2.o(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast throws ClassCastException if j returns something that is not a
        // FragmentEntryPoint, and getClass throws NullPointerException on null.
        if (!injected) {
            injected = true;
            ((FragmentEntryPoint) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentEntryPoint) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup group) {
        r0_2 composeView = new r0_2(i0());
        composeView.setViewCompositionStrategy(C0_2.b);
        FragmentContent content = new FragmentContent(3, this);
        composeView.setContent(new j0.d_2(-1866141493, content, true));
        return composeView;
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        // A new h_2 is made on every call, unlike componentContext, which
        // initializeComponentContext builds once and keeps.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void c0(View view) {
        // Passes the item id and the parsed date from the arguments to the view model.
        ItemLogViewModel viewModel = getViewModel();
        f6_2 navArgs = this.navArgsLazy;
        // Both args and dateArgs come from the same navArgsLazy.
        ItemLogArgs args = (ItemLogArgs) navArgs.getValue();
        ItemLogArgs dateArgs = (ItemLogArgs) navArgs.getValue();
        // Only the date goes through DateFactory.parse; the id is passed to the event unchanged.
        DateValue date = DateFactory.parse(dateArgs.date);
        long id = args.id;
        viewModel.handleEvent(new ItemLogEvent(id, date));
    }

    @Override
    public final Object j() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // The second null test inside the lock stops two threads that both saw null from
                // each building their own f.
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.j();
    }

    public final ItemLogViewModel getViewModel() {
        return (ItemLogViewModel) viewModelLazy.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; after that, both stay fixed
        // even if super.G later returns something else.
        if (componentContext == null) {
            Context context = super.G();
            componentContext = new h_2(context, this);
            disableGetContextFix = l3.b_2.x(super.G());
        }
    }

    @Override
    public final androidx.lifecycle.d0_2 r() {
        // The base class's r result is passed through a_2.X together with this fragment.
        return Q3.a_2.X(this, super.r());
    }
}
