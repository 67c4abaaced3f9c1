/*
 * Looks up an installed package's signing certificates through the package manager and returns
 * each one's hex digest. The MD5 entry point returns only the first certificate's digest, while
 * the SHA1 entry point returns the digests of all certificates.
 */
package com.tordaro.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.math.BigInteger;
import java.security.MessageDigest;

public class ApkUtils {

    public static String getAppSignature(Context context, String packageName) {
        return getCertificateSignatures(context, packageName, "MD5")[0];
    }

    public static String[] getCertificateSignaturesSHA(Context context, String packageName) {
        return getCertificateSignatures(context, packageName, "SHA1");
    }

    static String[] getCertificateSignatures(Context context, String packageName, String algorithm) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            String[] result = new String[signatures.length];
            for (int i = 0; i < signatures.length; i++) {
                byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[i].toByteArray());
                // The width pads to two hex digits per digest byte, so MD5's 16 bytes give "%032x"
                // and leading zero bytes survive; signum 1 keeps the BigInteger positive.
                result[i] = String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
            }
            return result;
        } catch (Exception e) {
            // Any failure, such as an unknown package or algorithm, yields a one-element array
            // holding null, so getAppSignature returns null instead of throwing.
            return new String[]{null};
        }
    }
}
