/*
 * Shows one food combo in a fragment whose view is built in code, loading the combo from
 * navigation arguments and answering the food picker with the combo's items. Injection runs once,
 * from whichever attach callback comes first, through a component manager made lazily under a
 * lock. Once the view exists, c0 reads id and name from navArgsLazy, sends LoadComboEvent, then
 * launches p_2 in W_2.g(this). A pick result of true makes the view model show a fixed message.
 */
package com.tornevia.android.recipebox.foodcombo;

import A.l0_2;

import A0.E_2;

import C5.j;
import C5.k;

import E6.s_2;

import combo.FoodComboArgs;
import combo.FoodComboFragmentInjector;
import combo.FoodComboViewModel;
import combo.LoadComboEvent;
import combo.ShowMessageEvent;
import combo.p_2;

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

import androidx.lifecycle.W_2;
import androidx.lifecycle.d0_2;

import model.FoodComboItem;

import com.amap.api.col._3sl.V;
import com.amap.api.col._3sl.e5_2;
import com.amap.api.col._3sl.f6_2;

import d2.u_2;

import foodpicker.FoodPickerHost;
import foodpicker.PickedFoods;

import java.util.ArrayList;
import java.util.Iterator;

import message.UiMessage;

import n8.w_2;

public final class FoodComboFragment extends u_2 implements FoodPickerHost, b_2 {
    public e5_2 fragmentState;
    public h_2 componentContext;
    public boolean contextInjected;
    public volatile f componentManager;
    public final Object componentLock;
    public boolean injected;

    public final y_2 viewModel;

    /**
     * Built from the FoodComboArgs class and an s_2 holding this fragment; c0 reads it twice
     * through getValue().
     */
    public final f6_2 navArgsLazy;

    public final E_2 onBackHandler;

    public FoodComboFragment() {
        final l0_2 ownerProducer = new l0_2(15, this);
        e_2 ownerLazy = X8.b_2.Y(Y7.f.NONE, new l0_2(16, ownerProducer));
        final j storeProducer = new j(ownerLazy, 10);
        // ownerLazy is shared by both j producers and the k, so the view model's store and its
        // other two inputs come from the same owner.
        this.viewModel = a_2.S(this, w_2.a(FoodComboViewModel.class), storeProducer, new j(ownerLazy, 11), new k(10, this, ownerLazy));
        this.navArgsLazy = new f6_2(13, w_2.a(FoodComboArgs.class), new s_2(1, this));
        this.componentLock = new Object();
        this.injected = false;
        this.onBackHandler = new E_2(8, this);
    }

    @Override
    public final Context G() {
        // Returns the wrapper whenever super.G() is non-null or contextInjected is set, and null
        // otherwise, without building anything.
        if (super.G() != null || this.contextInjected) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureContext() {
        // contextInjected is decided once, when the wrapper is first built.
        if (this.componentContext == null) {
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
        // Passes on a first attach, or on a repeat with the same activity that f.b reports for the
        // wrapper. Any other activity fails the check with the message.
        d_2.o(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The shared flag makes injection happen once across R and S. The cast throws
        // ClassCastException if j() returns another type.
        if (!this.injected) {
            this.injected = true;
            ((FoodComboFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FoodComboFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup container) {
        n8.j.f("inflater", inflater);
        r0_2 view = new r0_2(i0());
        view.setViewCompositionStrategy(C0_2.b);
        C5.b_2 content = new C5.b_2(4, this);
        view.setContent(new j0.d_2(609514624, content, true));
        return view;
    }

    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.X(savedInstanceState);
        // Inflaters made here are bound to an h_2 built over the original inflater and this
        // fragment.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void c0(View view) {
        n8.j.f("view", view);
        ((FoodComboViewModel) this.viewModel.getValue()).sendEvent(new LoadComboEvent(((FoodComboArgs) this.navArgsLazy.getValue()).id, ((FoodComboArgs) this.navArgsLazy.getValue()).name));
        x8.y_2.w(W_2.g(this), null, new p_2(this, null), 3);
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

    public final FoodComboViewModel getViewModel() {
        return (FoodComboViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onPickResult(boolean z) {
        if (z) {
            ((FoodComboViewModel) this.viewModel.getValue()).sendEvent(new ShowMessageEvent(new UiMessage("\u6dfb\u52a0\u6210\u529f", null, null, 14)));
        }
    }

    @Override
    public final PickedFoods getPickedFoods() {
        FoodComboViewModel viewModel = (FoodComboViewModel) this.viewModel.getValue();
        Iterable items = viewModel.items;
        // Every combo item is passed on, unfiltered and in the view model's order, each converted
        // by V.o, so three items give three picked entries.
        ArrayList converted = new ArrayList(Z7.p_2.T(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            viewModel.mapper.getClass();
            converted.add(V.o((FoodComboItem) it.next()));
        }
        return new PickedFoods(converted);
    }
}
