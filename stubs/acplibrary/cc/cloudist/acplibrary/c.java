package cc.cloudist.acplibrary;

import android.content.Context;

/** Stand-in for ACProgressLite's flower dialog builder: b spinner colour, c background colour, d size in dp, e text. */
public class c {
    public final Context a;
    public int b = 0xFFFFFFFF;
    public int c = 0xFF000000;
    public int d = 100;
    public String e;

    public c(Context context) {
        this.a = context;
    }
}
