package com.google.firestore.v1;

/** Builder for {@link o0}. */
public final class l0 extends com.google.protobuf.c0 {

  public l0() {
    super(o0.w());
  }
}
