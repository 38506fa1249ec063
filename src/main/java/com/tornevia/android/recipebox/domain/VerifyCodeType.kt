/*
 * Verification purposes, each with its own number: signup and password reset.
 */
package com.tornevia.android.recipebox.domain

enum class VerifyCodeType(val code: Int) {
    Signup(1), ResetPassword(2)
}
