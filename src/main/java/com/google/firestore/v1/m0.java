/*
 * Bundles unrelated callbacks for gRPC, JSON, collection factories and animation nodes behind one
 * class, plus static helpers for touch handling on Android views. The int kind given to a
 * constructor stays fixed and is the only state that instances use: a, d, g and toString branch on
 * it, while the other overrides ignore it. The static helpers share no state with instances. They
 * convert points between parent and child view coordinates, test points against view bounds, and
 * decide whether two gesture handlers share a pointer or are registered as linked. create and c
 * form a pair: c shuts down the executor that create returns.
 */
package com.google.firestore.v1;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import io.grpc.internal.i4;
import io.grpc.internal.p5;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared implementation of several small callbacks; the field {@code a} selects the behaviour. */
public final class m0 implements com.google.gson.internal.k, com.nimbusds.jose.shaded.json.j,
        com.nimbusds.jose.shaded.json.i, com.swmansion.reanimated.nodes.r, io.grpc.internal.l0, p5 {
    public static m0 b;
    /**
     * Each constructor sets this once, and nothing here changes it afterwards.
     */
    public int a;

    public m0(int kind) {
        a = kind;
    }

    /** Adds the event to the tracker using raw screen coordinates. */
    public static final void b(VelocityTracker tracker, MotionEvent event) {
        // The gap between raw and local coordinates is the view's offset on screen. With raw x 300
        // and local x 100, the event is shifted by 200 so the tracker records screen positions.
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        event.offsetLocation(offsetX, offsetY);
        tracker.addMovement(event);
        // Shifting back leaves the caller's event as it was, so later handlers of the same event
        // still see local coordinates.
        event.offsetLocation(-offsetX, -offsetY);
    }

    /** Checks whether both handlers track a common pointer and, unless they are linked, asks {@code handler.u}. */
    public static final boolean e(com.swmansion.gesturehandler.d handler, com.swmansion.gesturehandler.d other) {
        // Slots are indexed by pointer, and -1 marks an unused slot. A shared pointer is any index
        // where both arrays hold another value. other.a must be at least as long as handler.a.
        int[] pointers = handler.a;
        boolean sharesPointer = false;
        for (int index = 0; index < pointers.length; index++) {
            if (pointers[index] != -1 && other.a[index] != -1) {
                sharesPointer = true;
                break;
            }
        }
        // A handler paired with itself never passes, and neither does a pair where either v() call
        // returns true. Otherwise u() decides only when E is set or e equals 4, and in every other
        // case the result is true.
        if (sharesPointer && handler != other && !handler.v(other) && !other.v(handler)) {
            return handler != other && (handler.E || handler.e == 4) ? handler.u(other) : true;
        }
        return false;
    }

    /** Checks whether the ids registered for {@code handler} contain the id of {@code other}. */
    public static final boolean i(com.swmansion.gesturehandler.d handler, com.swmansion.gesturehandler.d other) {
        boolean result = false;
        if (handler != other) {
            boolean found = false;
            if (other != handler) {
                // If there is no registry or no id array under handler.c, the result stays false.
                com.swmansion.gesturehandler.e registry = handler.B;
                if (registry != null) {
                    int[] ids = (int[]) ((com.swmansion.gesturehandler.react.c) registry).a.get(handler.c);
                    if (ids != null) {
                        for (int id : ids) {
                            if (id == other.c) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (found) {
                result = true;
            }
        }
        return result;
    }

    public static final boolean j(View view, float[] point) {
        // Only a ViewGroup without a background is rejected outright. Every other view is tested
        // against its bounds using point[0] and point[1].
        return !(view instanceof ViewGroup && view.getBackground() == null) && l(view, point[0], point[1]);
    }

    /** Converts a point from the parent's coordinates into the child's local coordinates. */
    public static final void k(float x, float y, ViewGroup parent, View child, PointF outPoint) {
        // Adding the parent's scroll and subtracting the child's left and top moves the point into
        // the child's untransformed frame. For example, x 50 with scrollX 10 and left 20 gives 40.
        float localX = x + parent.getScrollX() - child.getLeft();
        float localY = y + parent.getScrollY() - child.getTop();
        Matrix matrix = child.getMatrix();
        // A child with a non-identity matrix needs the inverse to map the point back into its
        // local frame. An identity matrix skips that work.
        if (!matrix.isIdentity()) {
            // The point array and inverse matrix are static fields of f that are reused and
            // overwritten on each call rather than allocated.
            float[] points = com.swmansion.gesturehandler.f.p;
            points[0] = localX;
            points[1] = localY;
            Matrix inverse = com.swmansion.gesturehandler.f.q;
            matrix.invert(inverse);
            inverse.mapPoints(points);
            localX = points[0];
            localY = points[1];
        }
        outPoint.set(localX, localY);
    }

    @Override
    public final int a(i4 buffer, int length, Object destination, int offset) {
        // Kind 23 reads a single unsigned byte and ignores length, destination and offset. Every
        // other kind copies into the ByteBuffer.
        switch (a) {
            case 23:
                return buffer.readUnsignedByte();
            default:
                {
                    ByteBuffer target = (ByteBuffer) destination;
                    int limit = target.limit();
                    // Capping the limit at position plus length means the call below can reach at
                    // most length bytes of target. The old limit is restored so the rest of the
                    // caller's buffer remains usable.
                    target.limit(target.position() + length);
                    buffer.I(target);
                    target.limit(limit);
                    return 0;
                }
        }
    }

    /**
     * The executor passed in should come from create(). shutdown lets queued tasks finish but
     * accepts no new ones.
     */
    @Override
    public final void c(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public final Object create() {
        // A cached pool creates threads on demand and reuses idle ones. The thread factory comes
        // from s1.d, which is given the name format.
        return Executors.newCachedThreadPool(io.grpc.internal.s1.d("grpc-default-executor-%d"));
    }

    @Override
    public final double d(com.swmansion.reanimated.nodes.m[] nodes) {
        int kind = this.a;
        double trueValue = 1.0;
        switch (kind) {
            // The result is 1.0 only when s.c accepts every node's value, and the loop stops at
            // the first value it rejects. nodes must hold at least one element.
            case 16:
                {
                    boolean allTruthy = com.swmansion.reanimated.nodes.s.c(nodes[0].value());
                    for (int index = 1; index < nodes.length && allTruthy; index++) {
                        if (allTruthy && com.swmansion.reanimated.nodes.s.c(nodes[index].value())) {
                            allTruthy = true;
                        } else {
                            allTruthy = false;
                        }
                    }
                    return !allTruthy ? 0.0 : trueValue;
                }
            default:
                {
                    // Only the first node is read. A value of 0.0 gives 1.0, while null or a NaN
                    // Double gives 0.0.
                    Object value = nodes[0].value();
                    return value == null || value instanceof Double && ((Double) value).isNaN() ? 0.0 : trueValue;
                }
        }
    }

    @Override
    public final Object g() {
        // Kind 1 gives a sorted set, kind 2 a list, and any other kind a sorted map. Every call
        // returns a new, empty collection.
        switch (a) {
            case 1:
                return new TreeSet<>();
            case 2:
                return new ArrayList<>();
            default:
                return new TreeMap<>();
        }
    }

    @Override
    public final void h(StringBuilder builder, String text) {
        try {
            int length = text.length();
            for (int index = 0; index < length; index++) {
                char ch = text.charAt(index);
                // Quotes and backslashes get a preceding backslash. Characters in 00-1F, 7F-9F and
                // 2000-20FF get four hex digits, high nibble first, so U+2028 gives 2, 0, 2, 8.
                // All other characters pass through unchanged.
                if (ch != '\f') {
                    if (ch != '\r') {
                        if (ch != '"') {
                            if (ch != '\\') {
                                switch (ch) {
                                    case '\b':
                                        {
                                            ((Appendable) builder).append((CharSequence) "");
                                            break;
                                        }
                                    case '\t':
                                        {
                                            ((Appendable) builder).append((CharSequence) "");
                                            break;
                                        }
                                    case '\n':
                                        {
                                            ((Appendable) builder).append((CharSequence) "");
                                            break;
                                        }
                                    default:
                                        {
                                            if (ch >= '\0' && ch <= '\u001f'
                                                    || ch >= '\u007f' && ch <= '\u009f'
                                                    || ch >= '\u2000' && ch <= '\u20ff') {
                                                ((Appendable) builder).append((CharSequence) "");
                                                ((Appendable) builder)
                                                        .append("0123456789ABCDEF".charAt(ch >> 12 & 0xf));
                                                ((Appendable) builder)
                                                        .append("0123456789ABCDEF".charAt(ch >> 8 & 0xf));
                                                ((Appendable) builder)
                                                        .append("0123456789ABCDEF".charAt(ch >> 4 & 0xf));
                                                ((Appendable) builder)
                                                        .append("0123456789ABCDEF".charAt(ch >> 0 & 0xf));
                                                break;
                                            }
                                            ((Appendable) builder).append(ch);
                                            break;
                                        }
                                }
                            } else {
                                ((Appendable) builder).append((CharSequence) "\\\\");
                            }
                        } else {
                            ((Appendable) builder).append((CharSequence) "\\\"");
                        }
                    } else {
                        ((Appendable) builder).append((CharSequence) "");
                    }
                } else {
                    ((Appendable) builder).append((CharSequence) "");
                }
            }
            return;
        } catch (IOException e) {
            // Appendable.append declares IOException even though StringBuilder never throws it, so
            // the checked exception is wrapped here.
            throw new RuntimeException("Impossible Exeption");
        }
    }

    /**
     * The no-argument form uses kind 4.
     */
    public m0() {
        a = 4;
    }

    /** Kinds other than 6 become 5. */
    public m0(int kind, int unused) {
        // For example, 6 stays 6 and 3 becomes 5. The int second argument only selects this
        // overload.
        this(kind != 6 ? 5 : 6);
    }

    /** Kinds outside the handled set become 7. */
    public m0(int kind, Object unused) {
        // For example, 12 stays 12 and 16 becomes 7. The Object argument only selects this
        // overload.
        this(kind == 8
                || kind >= 10 && kind <= 15
                || kind >= 18 && kind <= 20
                || kind >= 27 && kind <= 29
                ? kind : 7);
    }

    /**
     * Both ends are inclusive, so a point exactly on the width or height edge counts as inside.
     */
    public static boolean l(View view, float x, float y) {
        return 0.0F <= x && x <= view.getWidth() && 0.0F <= y && y <= view.getHeight();
    }

    @Override
    public final boolean f(String text) {
        // Every string is accepted, whatever its content.
        return true;
    }

    @Override
    public final String toString() {
        // Kinds 21 and 25 return fixed labels. All other kinds fall back to Object's
        // class-name-and-hash form.
        switch (a) {
            case 21:
                return "service config is unused";
            case 25:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }
}
