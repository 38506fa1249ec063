/*
 * Names the Alipay SDK message flag and the result-status strings that the subscribe screen
 * compares payment results against.
 */
@file:JvmName("SubscribeActivityKt")

package com.tornevia.android.recipebox.ui.subscribe

const val SDK_PAY_FLAG = 1
const val ALI_PAY_OK = "9000"
const val ALI_PAY_WAIT_CONFIRM = "8000"
const val ALI_PAY_FAILED = "4000"
const val ALI_PAY_REPEAT_REQUEST = "5000"
const val ALI_PAY_CANCEL = "6001"
const val ALI_PAY_NET_ERR = "6002"
const val ALI_PAY_UNKNOWN_RESULT = "6004"
