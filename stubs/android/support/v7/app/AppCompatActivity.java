// Stand-in for the support library's AppCompatActivity (appcompat-v7 does not resolve from Maven
// Central): a plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
