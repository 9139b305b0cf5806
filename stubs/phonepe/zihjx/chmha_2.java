package zihjx;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the PhonePe SDK's payment screen base under this name: d_2 its web view, h_2 the payment type; o2() runs once the page shows. */
public class chmha_2 extends AppCompatActivity {
    public View d_2;
    public String h_2 = "";

    public void o2() {
    }
}
