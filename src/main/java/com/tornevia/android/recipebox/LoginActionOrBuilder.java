package com.tornevia.android.recipebox;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginActionOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>.com.tornevia.android.recipebox.LoginAction.Type type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.com.tornevia.android.recipebox.LoginAction.Type type = 1;</code>
   * @return The type.
   */
  LoginAction.Type getType();
}
