/*
 * Key for LoginActivity's boolean extra that controls the close menu.
 */
@file:JvmName("LoginActivityKt")

package com.tornevia.android.recipebox.ui.login

const val TAG_MENU_STATE = "TagMenuState"
