/*
 * Binds a frame-layout screen containing an EpoxyRecyclerView and a SwipeRefreshLayout. inflate
 * creates the layout and passes its root to bind, which finds both children by id in order and
 * builds the binding, or throws with the name of the first missing id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

public final class FragmentTopicSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found before swipeRefresh, so when both are absent the error names epoxy.
   */
  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTopicSquareBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxy, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.epoxy = epoxy;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed; a non-null parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_topic_square, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Only reached with both views found; a root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new FragmentTopicSquareBinding((FrameLayout) rootView, epoxy, swipeRefresh);
    }
    // Converts the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
