package com.tornevia.android.recipebox.common.presentation

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.tornevia.android.recipebox.R
import java.lang.reflect.Method

/**
 * EpoxyModel that handles the instantiating and initialization of a ViewBinding
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {

    // Hold the viewBinding instance for subclass use
    lateinit var viewBinding: T

    // Hold the bindMethod for the ViewBinding class lazily
    private val bindingMethod: Method by lazy { getBindMethodFrom(this.javaClass) }

    /**
     * Subclasses must override this method to handle binding the views from the viewBinding
     */
    abstract fun T.bind()

    /**
     * The binding is built once per view through the reflective bind(View) and reused from the tag
     * when Epoxy recycles the view. viewBinding is only set here, so reading it before the first
     * bind throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        // We attach the instance of the ViewBinding directly to the view via tags
        viewBinding = view.getTag(R.id.epoxy_viewbinding) as? T
            ?: (bindingMethod.invoke(null, view) as T).also {
                // On first run we put the instance as a tag directly on the view
                view.setTag(R.id.epoxy_viewbinding, it)
            }

        viewBinding.bind()
    }

    override fun getDefaultLayout() = layoutRes
}
