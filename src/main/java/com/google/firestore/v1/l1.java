/*
 * Each setter calls h() first, then hands the m1 held in b_2 and one value to a static setter on
 * m1. Arguments of type a2, a and z are turned into messages with f() before they are stored.
 */
package com.google.firestore.v1;

import com.google.protobuf.a2;
import com.google.protobuf.b2;

/** Builder for {@link m1}. */
public final class l1 extends com.google.protobuf.c0 {

  public l1() {
    super(m1.w());
  }

  public final void n(a2 value) {
    h();
    m1.x((m1) b_2, (b2) value.f());
  }

  public final void k(double value) {
    h();
    m1.H((m1) b_2, value);
  }

  public final void j(a value) {
    h();
    m1 message = (m1) this.b_2;
    m1.C((b) value.f(), message);
  }

  public final void l(z value) {
    h();
    m1.D((m1) b_2, (b0) value.f());
  }

  public final void m(b0 value) {
    h();
    m1.D((m1) b_2, value);
  }
}
