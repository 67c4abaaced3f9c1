/*
 * Lets a user type an app's package name and shows that app's signature in a text view, either as
 * returned by ApkUtils.getAppSignature or as the first of its SHA certificate signatures. onCreate
 * inflates the layout and registers this activity as the click listener of both buttons. onClick
 * maps the clicked button to a SIGN_TYPE and calls get_sign, which reads the package name, fetches
 * the signature, logs it and displays it.
 */
package com.tordaro.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hnxk.fmyx3.mi.R;
import com.tordaro.utils.ApkUtils;

public class GetSignatureActivity extends Activity implements View.OnClickListener {

    Button get_sign_btn;
    Button get_SHA_sign_btn;

    EditText package_name_et;
    TextView get_sign_result_tv;

    private static final String TAG = "SignatureActivity_xyz";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_sign_activity);

        // Must run after setContentView, or findViewById has no layout to search.
        init_view();
    }

    void init_view() {
        get_sign_btn = findViewById(R.id.get_sign_btn);
        get_sign_btn.setOnClickListener(this);

        get_SHA_sign_btn = findViewById(R.id.get_sha_btn);
        get_SHA_sign_btn.setOnClickListener(this);

        package_name_et = findViewById(R.id.package_name_et);

        get_sign_result_tv = findViewById(R.id.get_sign_result_tv);

    }

    public enum SIGN_TYPE {
        NORMAL, SHA
    }

    void get_sign(SIGN_TYPE type) {
        String package_name = package_name_et.getText().toString().trim();

        // Names of three characters or fewer are silently ignored, and the result view keeps
        // whatever text it showed before.
        if (package_name.length() > 3) {
            String appSignature = "";

            if (type == SIGN_TYPE.NORMAL) {
                // Appending to "" means a null result is shown as the text "null".
                appSignature += ApkUtils.getAppSignature(GetSignatureActivity.this, package_name);
            } else {
                // Only element 0 of the returned array is used.
                appSignature += ApkUtils.getCertificateSignaturesSHA(GetSignatureActivity.this, package_name)[0];
            }

            Log.d(TAG, "appSignature.length() ==> " + appSignature.length());
            Log.d(TAG, "appSignature ==> " + appSignature);

            get_sign_result_tv.setText(appSignature);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_sign_btn:
                get_sign(SIGN_TYPE.NORMAL);
                break;
            case R.id.get_sha_btn:
                get_sign(SIGN_TYPE.SHA);
                break;
            default:
                break;
        }
    }


}
