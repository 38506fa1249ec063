@file:JvmName("ViewBindingKotlinModelKt")

package com.tornevia.android.recipebox.common.presentation

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Cache of bind methods per ViewBinding class to avoid redundant reflection during a user session
 */
private val sBindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()

@Synchronized
@Suppress("UNCHECKED_CAST")
internal fun getBindMethodFrom(javaClass: Class<*>): Method = sBindingMethodByClass[javaClass].run {
    // Check if we've already cached this binding class method before
    if (this != null) this
    else {
        // Takes the first type argument of the nearest parameterized superclass, e.g.
        // ViewBindingKotlinModel<ItemBinding> yields ItemBinding.
        val bindingClass = getSuperclassParameterizedType(javaClass)
            .actualTypeArguments[0] as Class<ViewBinding>
        val beBind = bindingClass.getDeclaredMethod("bind", View::class.java)
            ?: throw IllegalStateException(
                "The binder class ${javaClass.canonicalName} should have a method bind(View)"
            )

        // If another thread cached a method first, that one is returned instead.
        sBindingMethodByClass.putIfAbsent(javaClass, beBind) ?: beBind
    }
}

// Walks up the superclass chain until a parameterized superclass is found
private fun getSuperclassParameterizedType(klass: Class<*>): ParameterizedType {
    return when (val parameterizedType = klass.genericSuperclass) {
        is ParameterizedType -> parameterizedType
        else -> getSuperclassParameterizedType(parameterizedType as Class<*>)
    }
}
