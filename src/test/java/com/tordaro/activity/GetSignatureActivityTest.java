/*
 * Checks that the signature activity shows an installed package's MD5 and then SHA1 certificate
 * digest in its result view after each button press.
 */
package com.tordaro.activity;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GetSignatureActivityTest {

    @Test
    public void showsDigestsOfAnInstalledPackage() {
        GetSignatureActivity activity = Robolectric.setupActivity(GetSignatureActivity.class);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.app";
        // Signature's String constructor reads hex pairs, so this certificate is the three bytes
        // 01 02 03.
        info.signatures = new Signature[]{new Signature("010203")};
        // The package is registered with Robolectric's shadow package manager so that
        // getPackageInfo can find it.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(info);

        activity.package_name_et.setText(info.packageName);
        activity.get_sign_btn.performClick();
        // The expected value has 32 hex characters, one MD5 digest of the three certificate bytes.
        assertEquals("5289df737df57326fcdd22597afb1fac", activity.get_sign_result_tv.getText().toString());
        activity.get_SHA_sign_btn.performClick();
        // The same view is overwritten, now with a 40-character SHA1 digest.
        assertEquals("7037807198c22a7d2b0807371d763779a84fdfcf", activity.get_sign_result_tv.getText().toString());
    }
}
