/*
 * Does arithmetic on 255-bit field elements held as eight little-endian int limbs, alongside
 * unrelated static helpers for toolbars, database files and audio headers. Multiplication (o),
 * squaring (x, y) and folding (u) all feed a wide result into t or fold it in place, then finish
 * with the same q0 check against c_2 that triggers A. B and A adjust by the modulus with only two
 * limb updates plus carry propagation. The toolbar lookups scan only direct children, n renames
 * database files once, and h and q write and read sync header fields. The abstract members are
 * left to subclasses; d adapts them to r by evaluating f.
 */
package com.android.installreferrer.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.h;
import androidx.recyclerview.widget.v2;
import androidx.work.impl.b0;
import androidx.work.impl.model.e;
import androidx.work.impl.model.f;

import com.bumptech.glide.d;
import com.facebook.imagepipeline.producers.c1;
import com.facebook.imagepipeline.producers.d0;
import com.google.android.exoplayer2.util.w;
import com.swmansion.reanimated.nodes.m;
import com.swmansion.reanimated.nodes.r;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.z;
import kotlin.coroutines.g;

/**
 * Shared base with static helpers for GF(2^255 - 19) limb arithmetic, toolbar
 * child lookup, WorkManager database migration and AC-4 header parsing.
 */
public abstract class a implements r
{
    public static final h b_2 = new h(11);

    /**
     * The modulus 2^255 - 19 as eight little-endian 32-bit limbs.
     */
    public static final int[] c_2 = {
          -19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE
    };

    /**
     * The square of the modulus as sixteen little-endian 32-bit limbs.
     */
    public static final int[] d_2 = {
          361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE / 2
    };

    /**
     * Samples per frame, indexed by the frame rate index read in {@link #q}.
     */
    public static final int[] a_2 = {
          2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    public a() {}

    // The arguments of these constructors are ignored.
    public a(int ignored) {}

    public a(Object ignored) {}

    /**
     * Writes a and b into dst through n1 and adds the modulus back when n1
     * returns nonzero.
     */
    public static void B(int[] a, int[] b, int[] dst)
    {
        // Adding the modulus 2^255 - 19 is split into subtracting 19 from limb 0 and adding 2^31
        // to limb 7, because bit 31 of limb 7 is bit 255 of the element.
        if (com.facebook.imagepipeline.nativecode.c.n1(a, b, dst) != 0) {
            {
                // Limb 0 is read unsigned. An arithmetic shift of the difference gives -1 on
                // borrow and 0 otherwise: for dst[0] = 5, 5 - 19 = -14, which stores 0xFFFFFFF2
                // with borrow -1.
                long diffnext=((dst[0])&0xffffffffL)-19L;
                dst[0]=(int)diffnext;
                long borrow=diffnext>>32;
                if(borrow !=0L) {
                    // Limbs 1 to 6 are passed to c.p only when a borrow exists, and its return
                    // becomes the borrow carried into the top limb.
                    borrow=com.facebook.imageutils.c.p(7,1,dst);
                }
                // The 2147483648 is the 2^31 that supplies the 2^255 term of the modulus.
                dst[7]=(int)(((dst[7])&0xffffffffL) + 2147483648L + borrow);
            }

        }
    }

    /**
     * Subtracts the modulus 2^255 - 19 from the field element in place.
     */
    public static void A(int[] v)
    {
        {
            // Subtracting the modulus is done as adding 19 low and removing 2^255 high. For v[0] =
            // 0xFFFFFFF0, the sum 0x100000003 stores 3 with carry 1.
            long diffnext=((v[0])&0xffffffffL)+19L;
            v[0]=(int)diffnext;
            long carry=diffnext>>32;
            if(carry !=0L) {
                carry=com.facebook.imageutils.c.H(7,1,v);
            }
            // Subtracting 2^31 from limb 7 removes the 2^255 term, after the carry from the middle
            // limbs is added.
            v[7]=(int)(((v[7])&0xffffffffL) - 2147483648L + carry);
        }

    }

    /**
     * Resets the buffer to seven bytes: a fixed four-byte header followed by
     * the 24-bit big-endian value.
     */
    public static void h(int position, w o) {
        o.x(7);
        o.a[0] = (byte) 0xAC;
        o.a[1] = (byte) 0x40;
        o.a[2] = (byte) 0xff;
        o.a[3] = (byte) 0xff;
        // The value is split big-endian into three bytes, so 0x012345 gives 0x01, 0x23, 0x45; any
        // bits above 24 are dropped.
        o.a[4] = (byte) ((position >> 16) & 0xff);
        o.a[5] = (byte) ((position >> 8) & 0xff);
        o.a[6] = (byte) (position & 0xff);
    }

    /**
     * Returns the first ActionMenuView in child order, or null; nested views are not searched.
     */
    public static ActionMenuView i(Toolbar toolbar){
       for(int index =0;index<toolbar.getChildCount();index++){
            View child = toolbar.getChildAt(index);
            if(child instanceof ActionMenuView){
                return (ActionMenuView)child;
            }
       }
       return null;
    }

    public static ImageButton k(Toolbar toolbar){
        Drawable icon = toolbar.getNavigationIcon();
        // A toolbar with no navigation icon returns null before any scan.
        if(icon == null){
            return null;
        }
        for(int i=0; i<toolbar.getChildCount(); i++){
            View child = toolbar.getChildAt(i);
            if(child instanceof ImageButton){
                ImageButton imageButton = (ImageButton) child;
                // Matching is by identity, so only a child holding the very same Drawable instance
                // counts.
                if(imageButton.getDrawable()==icon){
                    return imageButton;
                }
            }
        }
        return null;
    };

    /**
     * Every direct TextView child whose text matches is collected, so the list may be empty.
     * Buttons match too, since Button extends TextView. TextUtils.equals compares content and
     * accepts nulls.
     */
    public static ArrayList m(Toolbar toolbar, CharSequence text){
        ArrayList result=new ArrayList();
        for(int i=0; i<toolbar.getChildCount(); i++){
            View child = toolbar.getChildAt(i);
            if(child instanceof TextView){
                TextView textView=(TextView)child;
                if(TextUtils.equals(textView.getText(),text)) result.add(textView);
            }
        }

        return result;
    }

    /**
     * Moves the WorkManager database and its companion files into the
     * no-backup directory.
     */
    public static final void n(Context context) {
        g.v(context, "context");
        File oldDatabase = context.getDatabasePath("androidx.work.workdb");
        g.u(oldDatabase, "context.getDatabasePath(WORK_DATABASE_NAME)");
        // Nothing happens when the old database is absent, so after a successful migration later
        // calls do nothing.
        if (oldDatabase.exists()) {
            androidx.work.r.d().a(b0.a, "Migrating WorkDatabase to the no-backup directory");
            File oldDatabasePath = context.getDatabasePath("androidx.work.workdb");
            g.u(oldDatabasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
            // The target keeps the database name but sits in the directory returned for the
            // context by androidx.work.impl.a.a.a.
            File newDatabasePath = new File(androidx.work.impl.a.a.a(context), "androidx.work.workdb");
            String[] fileSuffixes = b0.b;
            int expectedSize = d.U(fileSuffixes.length);
            // The map capacity never drops below 16, whatever d.U returns.
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            Map<File, File> suffixMap = new LinkedHashMap<>(capacity);
            for (String suffix : fileSuffixes) {
                // Each suffix in b0.b is appended to both paths, pairing each old companion file
                // with its new location. LinkedHashMap keeps the suffix order.
                suffixMap.put(new File(oldDatabasePath.getPath() + suffix), new File(newDatabasePath.getPath() + suffix));
            }
            // The pair of main database files is combined with the companion map, so the loop
            // covers the database and its companions alike.
            Map<File, File> pathMap = z.D0(suffixMap, new kotlin.h(oldDatabasePath, newDatabasePath));
            for (Map.Entry<File, File> entry : pathMap.entrySet()) {
                File oldFile = entry.getKey();
                File newFile = entry.getValue();
                String message=null;
                // Missing source files are skipped silently. An existing target only gets a
                // warning, and renameTo then replaces it. A failed rename is logged, and the loop
                // goes on to the next file.
                if (oldFile.exists()) {
                    if (newFile.exists()) {
                        androidx.work.r.d().g(b0.a, "Over-writing contents of " + newFile);
                    }
                    message = oldFile.renameTo(newFile)
                            ? "Migrated " + oldFile + "to " + newFile
                            : "Renaming " + oldFile + " to " + newFile + " failed";
                    androidx.work.r.d().a(b0.a, message);
                }
            }
        }

    }

    /**
     * Parses an AC-4 frame header.
     */
    public static v2 q(com.google.android.exoplayer2.extractor.z writer) {
            int frameAlignment;
            int numParams;
            int hdrType = writer.i(16);
            int hdrSize = writer.i(16);

            // The 65535 escape re-reads the size from 24 bits and raises the overhead from 4 to 7.
            // For hdrSize 100 without the escape, nBlocks is 104, or 106 for type 44097.
            if (hdrSize == 65535) {
                hdrSize = writer.i(24);
                frameAlignment = 7;
            } else {
                 frameAlignment = 4;
            }

            int nBlocks= frameAlignment+hdrSize;

            if (hdrType == 44097) //header type 0xAC41 adds two bytes
            {
                nBlocks += 2;
            }

            int bytesUsedFlag = writer.i(2);

            // Only the value 3 is extended by a variable-length tail; 0 to 2 are used as read.
            if (bytesUsedFlag == 3) {
                // Each round adds two more bits. A set flag turns the running total into (total +
                // 1) << 2 and continues. Trace: 1, flag set, gives 8; then 2, flag clear, gives
                // 10; so bytesUsedFlag becomes 3 + 10 = 13.
                for (numParams = 0; ; ) {
                    numParams += writer.i(2);
                    if (!writer.h()) {
                        break;
                    }
                    numParams = (numParams + 1) << 2;
                }
                bytesUsedFlag += numParams;
            }

            // The 10-bit value is used only below, through objIndex % 5.
            int objIndex = writer.i(10);
            // numParams is reused here as scratch. A nonzero 3-bit value causes two further bits
            // to be skipped through r.
            if (writer.h()) {
                numParams = writer.i(3);
                if (numParams > 0) {
                    writer.r(2);
                }

            }
            int frequencyValue = 44100;
            if (writer.h()) {
                frequencyValue = 48000;
            }
            // The 4-bit index ranges 0 to 15, but a_2 has 14 entries. That is why 48000 requires
            // an index below 14 and 44100 accepts only 13, which gives 2048.
            numParams = writer.i(4);
            if (frequencyValue == 44100 && numParams == 13) {
                return new v2(bytesUsedFlag, frequencyValue, nBlocks, a_2[numParams]);
            } else if (frequencyValue == 48000 && numParams < 14) {
                int numSamplesInFrame = a_2[numParams];
                // At 48000 some frames get one extra sample depending on objIndex % 5. For index 3
                // (1601) and objIndex 6, the remainder 1 gives 1602.
                switch (objIndex % 5) {
                    case 1:
                        if (numParams == 3 || numParams == 8) {
                            numSamplesInFrame++;
                        }
                        break;

                    case 2:

                        if (numParams == 8 || numParams == 11) {
                            numSamplesInFrame++;
                        }
                        break;
                    case 3:
                        if (numParams == 3 || numParams == 8) {
                            numSamplesInFrame++;
                        }
                        break;

                    case 4:
                        if (numParams == 3 || numParams == 8 || numParams == 11) {
                            numSamplesInFrame++;
                        }
                        break;

                    default:
                        break;
                }

                return new v2(bytesUsedFlag, frequencyValue, nBlocks, numSamplesInFrame);
            } else {
                // Any rate and index pair not handled above reports 0 samples per frame.
                return new v2(bytesUsedFlag, frequencyValue, nBlocks, 0);
            }

        }

    /**
     * Reduces a sixteen-limb product modulo 2^255 - 19 into the eight limbs of dst.
     */
    public static void t(int[] a, int[] dst)
    {
        {
            // The wide value is split at bit 255. Limbs 8 to 15 are shifted left one bit, with bit
            // 31 of a[7] entering at the bottom, and stored in dst. Since 2^255 ≡ 19, the high
            // part is then multiplied by 19 and added to the low part.
            int shift=a[7];
            int prev=shift;
            for(int i=0;i<8;i++) {
                int val=a[8+i];
                dst[0+i]=(val<<1)|(prev>>>31);
                prev=val;
            }

            long cur=a[0]&0xffffffffL;
            long prevB=dst[0]&0xffffffffL;
            long diffnext= cur +19*prevB;
            dst[0]=(int)diffnext;
            // The carry passes through diffnext >>> 32. An unsigned limb plus 19 times another
            // limb plus the carry stays below 2^37, so a long cannot overflow.
            for(int i=1;i<7;i++) {
                cur=a[i]&0xffffffffL;
                prevB=dst[i]&0xffffffffL;
                diffnext=(diffnext>>>32)+cur+19*prevB  ;
                dst[i]=(int)diffnext;
            }
            diffnext=((a[7])&0xffffffffL)+ 19*((dst[7])&0xffffffffL)+ (diffnext>>>32);
            int top=(int)diffnext;
            dst[7]=top;
            // Bit 31 of the low a[7] was counted in both halves, so 19 times shift >>> 31 is taken
            // back. The new bit 255 (top >>> 31) and twice the carry out of limb 7 are each worth
            // 19. The net fold goes through c.i, whose return is added to the low 31 bits of the
            // top limb.
            dst[7]=com.facebook.imageutils.c.i(7,((top>>>31)-(shift>>>31)+((int)(diffnext>>>32)<<1))*19,dst)
                    +(top&Integer.MAX_VALUE);
            // A single conditional subtraction of the modulus through A finishes the reduction.
            if(com.facebook.imagepipeline.nativecode.c.q0(dst,c_2)) {
                A(dst);
            }
        }
    }

    /**
     * Writes src into dst through Y and subtracts the modulus when needed.
     */
    public static void C(int[] src, int[] dst){

        com.facebook.imageutils.c.Y(8,0,src,dst);
        if(com.facebook.imagepipeline.nativecode.c.q0(dst,c_2)){
            A(dst);
        }

    }

    /**
     * Multiplies a and b into a sixteen-limb product and reduces it into dst.
     */
    public static void o(final int[] a, final int[] b, int[] dst){
        // The product goes into a fresh temp, and dst is written only inside t, so dst may be the
        // same array as a or b.
        int[] temp =new int[16];
        com.facebook.imagepipeline.nativecode.c.L0(a,b,temp);
        t(temp,dst);
    }

    /**
     * Folds the extra top word b into the field element a.
     */
    public static void u(int[] a, int b){
        int prev=a[7];
        // Each unit of b is worth 2^256, which is twice 2^255, and bit 31 of a[7] is one 2^255.
        // Each 2^255 folds in as 19, so b = 1 with that bit set folds 19 * 3 = 57 into the limbs.
        a[7]=(prev&Integer.MAX_VALUE)+(com.facebook.imageutils.c.i(7,19*(2*b|prev>>>31),a));
        if(com.facebook.imagepipeline.nativecode.c.q0(a,c_2)){
            A(a);
        }
    }

    /**
     * Gives the same result as y with a count of 1.
     */
    public static void x(int[] a,int[] r){
        int[] temp =new int[16];
        com.facebook.imagepipeline.nativecode.c.i1(a,temp);
        t(temp,r);
    }

    /**
     * Squares a into dst, i times in total.
     */
    public static void y(int i,int[] a,int[] dst){
        // The count is decremented only after a pass, so zero or negative counts still do one
        // pass. For i = 3, t runs three times and i1 three times: once on a, then twice on dst.
        int[] temp =new int[16];
        com.facebook.imagepipeline.nativecode.c.i1(a,temp);
        while(true){
            t(temp,dst);
            if(--i>0){
                com.facebook.imagepipeline.nativecode.c.i1(dst,temp);
            }else return;
        }
    }

    /**
     * These abstract operations on the futures types have no body here; each subclass supplies
     * them.
     */
    public abstract boolean a(androidx.concurrent.futures.h future, androidx.concurrent.futures.d expect,
            androidx.concurrent.futures.d update);

    public abstract boolean b(androidx.concurrent.futures.h future, Object expect, Object update);

    public abstract boolean c(androidx.concurrent.futures.h future, androidx.concurrent.futures.g expect,
            androidx.concurrent.futures.g update);

    @Override
    public double d(m[] customParams) {
        // Requires at least two parameters whose values are Double or null. The boolean from f
        // becomes 1.0 or 0.0.
        return  f((Double) customParams[0].value(), (Double) customParams[1].value()) ? 1 : 0;
    }

    public abstract d0 e(com.facebook.imagepipeline.producers.c sec, c1 producer);

    public abstract boolean f(Double aDouble, Double aDouble1);

    public abstract void g(d0 producer, e s);

    public abstract HashMap j(d0 producer, int valsCount);

    public abstract String l();

    public abstract void p(d0 producer);

    public abstract void r(androidx.concurrent.futures.g waiters, androidx.concurrent.futures.g newNext);

    public abstract void s(androidx.concurrent.futures.g waiter, Thread w);

    public abstract void v();

    public abstract void w();

    public abstract void z(f scheduler);
}
