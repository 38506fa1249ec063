/*
 * Payment methods on offer; Alipay is the only constant defined.
 */
package com.tornevia.android.recipebox.domain

enum class Payment {
    Alipay;
}
