/*
 * Finds the static bind(View) method of the ViewBinding type given as the type argument of a model
 * class's nearest parameterized superclass, and caches it per class.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

private val sBindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()
@Synchronized
private fun getBindMethodFrom(clazz: Class<*>): Method {
    // A cache hit returns early and skips the hierarchy walk and the method lookup.
    val bindMethod = sBindingMethodByClass[clazz]
    if (bindMethod != null) {
        return bindMethod
    }

    val parameterizedType = getSuperclassParameterizedType(clazz)
    val viewBindingClass = parameterizedType.actualTypeArguments[0] as Class<ViewBinding>
    val bindMethod2 = viewBindingClass.getDeclaredMethod("bind", View::class.java)
        ?: error("The binder class ${clazz.canonicalName} should have a method bind(View)")

    // putIfAbsent keeps whichever Method was stored first, so every caller gets the same instance.
    val existingMethod = sBindingMethodByClass.putIfAbsent(clazz, bindMethod2)
    return existingMethod ?: bindMethod2
}

// Walks up the class hierarchy until a parameterized superclass is found.
private fun getSuperclassParameterizedType(clazz: Class<*>): ParameterizedType {
    val genericSuperclass = clazz.genericSuperclass
    // A plain Class superclass has no type arguments at that level, so the search moves up to its
    // parent.
    return genericSuperclass as? ParameterizedType ?: getSuperclassParameterizedType(genericSuperclass as Class<*>)
}
