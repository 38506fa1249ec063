/*
 * Kinds of user identity, email with code 1 and phone with code 2.
 */
package com.tornevia.android.recipebox.domain

enum class UserIdentityType(val code: Int) {
    Email(1),
    Phone(2);
}
