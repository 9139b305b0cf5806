package com.google.firestore.v1;

/** Builder for {@link n}. */
public final class m extends com.google.protobuf.c0 {

  public m() {
    super(n.w());
  }
}
