/*
 * Gives each verify-code kind a fixed integer code: REGISTER is 1 and RESET_PASSWORD is 2.
 */
package com.tornevia.android.recipebox.common

enum class VerifyCodeType(val code: Int) {
    REGISTER(1),
    RESET_PASSWORD(2)
}
