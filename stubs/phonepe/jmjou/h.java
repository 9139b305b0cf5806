package jmjou;

import com.phonepe.intent.sdk.api.PhonePeInitException;

/** Stand-in for the PhonePe SDK's object factory holder under this short name: c() the factory. */
public final class h {
    private static final f FACTORY = new f();

    private h() {
    }

    public static f c() throws PhonePeInitException {
        return FACTORY;
    }
}
