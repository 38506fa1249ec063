/*
 * Receives WeChat SDK callbacks for this app and turns an authorization response into a
 * WXAuthViewModel event. onCreate and onNewIntent both pass the current intent to the shared API
 * from WeChatApiHolder with this activity as handler, so onResp can run for the launch intent and
 * for later intents sent to the same instance. onResp chooses success, cancel or failure from
 * errCode and gives each event a ResultCallback with a different number. Incoming requests in
 * onReq are ignored.
 */
package com.tornevia.android.recipebox.wxapi;

import G8.y_2;

import activitylambdas.ActivityContent;

import android.content.Intent;
import android.os.Bundle;

import com.tornevia.android.recipebox.RecipeBoxApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import j0.d_2;

import wxauth.AuthCancelledEvent;
import wxauth.AuthFailedEvent;
import wxauth.AuthSuccessEvent;
import wxauth.BaseWXEntryActivity;
import wxauth.ResultCallback;
import wxauth.ViewModelProducer;
import wxauth.WXAuthViewModel;

import wechat.WeChatApiHolder;

import n8.j;
import n8.w_2;

public final class WXEntryActivity extends BaseWXEntryActivity implements IWXAPIEventHandler {
   public static final int $stable = 0;
   public final y_2 viewModel;

   public WXEntryActivity() {
      super();
      final ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
      // The view model is taken from this holder by getValue in getAuthViewModel.
      this.viewModel = new y_2(w_2.a(WXAuthViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
   }

   public final WXAuthViewModel getAuthViewModel() {
      return (WXAuthViewModel) this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      IWXAPI api = RecipeBoxApplication.wxApi;
      // The intent is handled before the screen content is set, so onResp can run during onCreate.
      WeChatApiHolder.getApi().handleIntent(this.getIntent(), this);
      ActivityContent content = new ActivityContent(20, this);
      c.c_2.a(this, new d_2(-37204107, content, true));
   }

   @Override
   public final void onNewIntent(Intent intent) {
      j.f("intent", intent);
      super.onNewIntent(intent);
      // setIntent makes later getIntent calls return this newer intent rather than the launch one.
      this.setIntent(intent);
      IWXAPI api = RecipeBoxApplication.wxApi;
      WeChatApiHolder.getApi().handleIntent(intent, this);
   }

   @Override
   public final void onReq(BaseReq req) {
   }

   @Override
   public final void onResp(BaseResp resp) {
      // Stays null so that a null resp gives a failure message ending in "null".
      Integer missingCode = null;
      Integer errCode;
      if (resp != null) {
         errCode = resp.errCode;
      } else {
         errCode = null;
      }

      // Success is handled only when errCode is 0 and resp is a SendAuth.Resp; any other response
      // with code 0 sends no event.
      if (errCode != null && errCode.intValue() == 0) {
         if (resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            WXAuthViewModel authViewModel = this.getAuthViewModel();
            j.c(code);
            authViewModel.onEvent(new AuthSuccessEvent(code, new ResultCallback(this, 0)));
         }
      } else if (errCode != null && errCode.intValue() == -2) {
         // -2 is the SDK's user-cancel code
         WXAuthViewModel authViewModel = this.getAuthViewModel();
         ResultCallback callback = new ResultCallback(this, 1);
         authViewModel.onEvent(new AuthCancelledEvent(callback));
      } else {
         WXAuthViewModel authViewModel = this.getAuthViewModel();
         // The failure text is followed by the code, so errCode -4 gives a message ending in "-4"
         // and a null resp gives one ending in "null".
         String message = "授权失败，错误码："
               + (resp != null ? Integer.valueOf(resp.errCode) : missingCode);
         ResultCallback callback = new ResultCallback(this, 2);
         authViewModel.onEvent(new AuthFailedEvent(message, callback));
      }

   }
}
