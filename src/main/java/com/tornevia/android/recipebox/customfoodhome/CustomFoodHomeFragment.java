/*
 * Hosts the custom-food home screen as a fragment whose view is built in code, and answers the
 * category picker, food editor and food picker from the foods its view model holds. Injection runs
 * once, from whichever attach callback comes first, through a component manager made lazily under
 * a lock. Once the view exists, c0 sends InitEvent to the view model and launches z_2 in
 * W_2.g(this). The getters read the view model's foods, selectedIds and currentFood to build
 * FoodDraft, PickedFoods and CategorySelection values. The update callbacks send RefreshEvent back
 * to the view model.
 */
package com.tornevia.android.recipebox.customfoodhome;

import G8.y_2;

import N0.C0_2;
import N0.r0_2;

import Q3.a_2;

import S7.f;
import S7.h_2;

import U7.b_2;

import Y7.e_2;

import Z7.n_2;
import Z7.p_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.W_2;
import androidx.lifecycle.d0_2;

import categorypicker.CategoryPickerHost;
import categorypicker.CategorySelection;

import com.amap.api.col._3sl.V;
import com.amap.api.col._3sl.e5_2;

import customfood.CustomFoodHomeFragmentInjector;
import customfood.CustomFoodHomeViewModel;
import customfood.InitEvent;
import customfood.RefreshEvent;
import customfood.z_2;

import d2.u_2;

import d7.k;

import foodeditor.FoodDraft;
import foodeditor.FoodEditorHost;

import foodpicker.FoodPickerHost;
import foodpicker.PickedFoods;

import java.util.ArrayList;
import java.util.Iterator;

import model.Food;
import model.FoodCategory;
import model.Nutrition;

import n8.w_2;

import o5.N_2;

import s6.H_2;

import x5.d_2;

public final class CustomFoodHomeFragment extends u_2 implements CategoryPickerHost, FoodEditorHost, FoodPickerHost, b_2 {
    public e5_2 fragmentState;
    public h_2 componentContext;
    public boolean contextInjected;
    /**
     * Volatile, so a thread that sees a non-null manager in the unlocked check in j() also sees it
     * fully built.
     */
    public volatile f componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * Read through getValue() on each use and cast to CustomFoodHomeViewModel.
     */
    public final y_2 viewModel;

    public final t7.h_2 callback;

    public CustomFoodHomeFragment() {
        final H_2 ownerProducer = new H_2(26, this);
        // The same ownerLazy feeds the store producer, the second d_2 and the k passed to a_2.S,
        // so all three work from one owner.
        e_2 ownerLazy = X8.b_2.Y(Y7.f.NONE, new H_2(27, ownerProducer));
        final d_2 storeProducer = new d_2(ownerLazy, 4);
        this.viewModel = a_2.S(this, w_2.a(CustomFoodHomeViewModel.class), storeProducer, new d_2(ownerLazy, 5), new k(29, this, ownerLazy));
        this.componentLock = new Object();
        this.injected = false;
        this.callback = new t7.h_2(11, this);
    }

    @Override
    public final Context G() {
        // A wrapper is returned whenever super.G() is non-null or contextInjected is set. Once
        // contextInjected is true, the wrapper comes back even after super.G() turns null. With
        // neither, null is returned and no wrapper is built.
        if (super.G() != null || this.contextInjected) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureContext() {
        // Built at most once; contextInjected is worked out from super.G() only at that moment and
        // is never refreshed.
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
        // The check holds only when no componentContext exists yet or f.b of it is this activity,
        // so a second attach with a different activity fails with the message.
        O8.d_2.o(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // R and S guard injection with the same flag, so whichever runs first injects and the
        // other skips. The cast throws ClassCastException if the component from j() isn't a
        // CustomFoodHomeFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((CustomFoodHomeFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((CustomFoodHomeFragmentInjector) j()).getClass();
        }
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup container) {
        n8.j.f("inflater", inflater);
        // The view is created here and also handed to N_2, so the content can reach both this
        // fragment and its own host view.
        r0_2 view = new r0_2(i0());
        view.setViewCompositionStrategy(C0_2.b);
        N_2 content = new N_2(11, this, view);
        view.setContent(new j0.d_2(-1369967392, content, true));
        return view;
    }

    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.X(savedInstanceState);
        // cloneInContext gives a new inflater bound to an h_2 made from the original inflater and
        // this fragment, so layouts inflated through it see that context.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void c0(View view) {
        n8.j.f("view", view);
        ((CustomFoodHomeViewModel) this.viewModel.getValue()).handleEvent(InitEvent.INSTANCE);
        // InitEvent is handled before z_2 is launched.
        x8.y_2.w(W_2.g(this), null, new z_2(this, null), 3);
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

    public final CustomFoodHomeViewModel getViewModel() {
        return (CustomFoodHomeViewModel) this.viewModel.getValue();
    }

    // Builds the editor input from the first selected food.
    @Override
    public final FoodDraft getEditingFood() {
        CustomFoodHomeViewModel viewModel = (CustomFoodHomeViewModel) this.viewModel.getValue();
        // When no id comes back, 0 is searched for. Example: with foods of ids 5 and 7 and a first
        // selected id of 7, the loop stops at the second food.
        Long firstId = (Long) n_2.i0(viewModel.selectedIds);
        long id = firstId != null ? firstId.longValue() : 0L;
        Object found = null;
        Iterator it = viewModel.foods.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Food) next).id == id) {
                found = next;
                break;
            }
        }
        Food food = (Food) found;
        // If no food matched, found stays null and so does food here.
        n8.j.c(food);
        String detail = food.detail;
        long foodId = food.id;
        String name = food.name;
        Nutrition nutrition = food.nutrition;
        // The draft takes a leading 0L, then the food's id, name, detail and nutrition, in that
        // order; detail comes after name even though it is read first.
        return new FoodDraft(0L, foodId, name, detail, nutrition, 32);
    }

    @Override
    public final PickedFoods getPickedFoods() {
        CustomFoodHomeViewModel viewModel = (CustomFoodHomeViewModel) this.viewModel.getValue();
        Iterable foods = viewModel.foods;
        ArrayList selected = new ArrayList();
        for (Object obj : foods) {
            // Kept foods follow the order of viewModel.foods, not the order of selection. For
            // example, foods 1, 2, 3 with selectedIds {3, 1} give [1, 3]. Selected ids with no
            // matching food are dropped.
            if (viewModel.selectedIds.contains(Long.valueOf(((Food) obj).id))) {
                selected.add(obj);
            }
        }
        ArrayList items = new ArrayList(p_2.T(selected, 10));
        Iterator it = selected.iterator();
        while (it.hasNext()) {
            viewModel.mapper.getClass();
            // Each kept food is turned into an item by V.n, so items matches selected in length
            // and order.
            items.add(V.n((Food) it.next()));
        }
        return new PickedFoods(items);
    }

    @Override
    public final CategorySelection getCategorySelection() {
        long foodId;
        String name;
        String subtitle;
        FoodCategory category;
        Food food = ((CustomFoodHomeViewModel) this.viewModel.getValue()).currentFood;
        // categoryId stays 0 when there is no current food or the food has no category.
        long categoryId = 0;
        if (food != null) {
            foodId = food.id;
        } else {
            foodId = 0;
        }
        if (food != null) {
            category = food.category;
            if (category != null) {
                categoryId = category.id;
            }
        }
        // The assignments inside these conditions run only after the earlier parts prove non-null.
        // A null food, category or name gives "". For example, a category with a null name and the
        // subtitle "Dairy" yields name "" and subtitle "Dairy".
        if (food == null || (category = food.category) == null || (name = category.name) == null) {
            name = "";
        }
        if (food == null || (category = food.category) == null || (subtitle = category.subtitle) == null) {
            subtitle = "";
        }
        return new CategorySelection(foodId, categoryId, name, subtitle, 16);
    }

    @Override
    public final void onFoodUpdated() {
        ((CustomFoodHomeViewModel) this.viewModel.getValue()).handleEvent(RefreshEvent.INSTANCE);
    }

    @Override
    public final void onPickResult(boolean z) {
        // A false result sends nothing, so the list is refreshed only after a pick that reports
        // true.
        if (z) {
            ((CustomFoodHomeViewModel) this.viewModel.getValue()).handleEvent(RefreshEvent.INSTANCE);
        }
    }

    @Override
    public final void onFoodSelected(Food item) {
        n8.j.f("item", item);
    }
}
