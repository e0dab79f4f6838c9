/*
 * Holds app settings stored as Base64 strings of AES/CBC ciphertext and decrypts them on demand
 * with a key derived from the constructor's key string. Plaintexts are cached in a static map
 * shared by all instances. The class also builds a hex device identifier from build properties
 * plus a random UUID, checks for a Wi-Fi network with internet access, and reports a fixed version
 * string.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class ViceAppSettings {
    /**
     * Static cache from encoded input to decrypted text, shared by every instance. Failed
     * decryptions are never stored.
     */
    private static HashMap<String, String> keys = new HashMap<>();
    private final String key;
    private final Context context;
    /**
     * Set by init. It stays null if getting the UTF-8 bytes fails, and decrypt calls init again in
     * that case.
     */
    private byte[] keyBytes;

    public ViceAppSettings(final Context context, final String key) {
        this.context = context;
        this.key = key;
        init();
    }

    private void init() {
        try {
            keyBytes = getKeyBytes(key);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String valueOf(final String key) {
        return decrypt(key);
    }

    /**
     * Checks the cache first. On a miss it Base64-decodes the input, decrypts it with keyBytes
     * serving as both key and IV, and reads the result as UTF-8. Any failure, such as bad Base64,
     * a wrong key or bad padding, is logged and returns null.
     */
    private String decrypt(final String k) {
        if (keys.containsKey(k)) {
            return keys.get(k);
        }

        try {
            final byte[] encryptedData = Base64.decode(k, Base64.DEFAULT);

            if (keyBytes == null) {
                init();
            }

            final byte[] decryptedHashedKey = decryptAes(encryptedData, keyBytes, keyBytes);
            final String decryptedKey = new String(decryptedHashedKey, "UTF-8");

            keys.put(k, decryptedKey);

            return decryptedKey;
        } catch (final Exception e) {
            Timber.d("Error while decrypting value: %s", k);

            return null;
        }
    }

    private byte[] decryptAes(byte[] source, byte[] key, byte[] iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        // With CBC and PKCS5 padding, the source must be a whole number of 16-byte blocks, and a
        // wrong key usually shows up as BadPaddingException.
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        final SecretKeySpec skc = new SecretKeySpec(key, "AES");
        final IvParameterSpec ivc = new IvParameterSpec(iv);

        cipher.init(Cipher.DECRYPT_MODE, skc, ivc);
        return cipher.doFinal(source);
    }

    /**
     * Always produces 16 bytes, an AES-128 key: the UTF-8 bytes of the string, cut off if longer
     * and zero-filled if shorter. Example: a 5-byte string fills bytes 0 to 4 and leaves the other
     * 11 as zero.
     */
    private byte[] getKeyBytes(String secretKey) throws UnsupportedEncodingException {
        int iterationCount = 16;
        byte[] keyBytes = new byte[iterationCount];
        byte[] parameterKeyBytes = secretKey.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, iterationCount));
        return keyBytes;
    }

    /**
     * Builds a prefix of "35" followed by one digit per build property (its string length mod 10),
     * appends a random UUID, and MD5-hashes the result into 32 uppercase hex characters. Because
     * of the UUID, each call gives a different value; any error returns an empty string.
     */
    public String generateRandomUUID() {
        String phoneId = UUID.randomUUID().toString();

        String deviceId = "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;

        String sum = deviceId + phoneId;
        String resultHex = "";

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(sum.getBytes(), 0, sum.length());
            byte[] bResultArray = messageDigest.digest();
            int resultSize = bResultArray.length;

            for (int i = 0; i < resultSize; i++) {
                int byteValue = bResultArray[i] & 0xFF;

                // Bytes 0 to 15 get a leading zero so that every byte is two hex digits; for
                // example, 0x0A becomes "0a", which ends up as "0A" after toUpperCase.
                if (byteValue <= 0xF) {
                    resultHex += "0";
                }

                resultHex += Integer.toHexString(byteValue);
            }
            return resultHex.toUpperCase();
        } catch (Exception e) {
            Timber.e("generateRandomUUID - " + e.toString());
            return "";
        }
    }

    /**
     * True when any known network has Wi-Fi transport and reports internet capability. False when
     * the connectivity service is unavailable or no network matches.
     */
    public boolean isWifiConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            for (Network network : connectivityManager.getAllNetworks()) {
                final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getAppVersion() {
        return "3.3.1(324)";
    }
}
