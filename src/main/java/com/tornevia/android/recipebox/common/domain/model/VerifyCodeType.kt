/*
 * Tags a verification code's purpose, registration or password reset, with an integer code.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class VerifyCodeType(val code: Int) {
    REGISTER(1),
    RESET_PASSWORD(2),
}
