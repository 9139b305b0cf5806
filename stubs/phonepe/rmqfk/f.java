package rmqfk;

import android.os.Bundle;

/** Stand-in for the PhonePe SDK's configuration under this short name: b its settings (b() reads them). */
public class f {
    /** The settings. */
    public static class Settings {
        private final Bundle values = new Bundle();

        public Bundle b() {
            return values;
        }
    }

    public final Settings b = new Settings();
}
