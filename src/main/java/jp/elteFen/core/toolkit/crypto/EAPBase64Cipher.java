/*
 * Encrypts and decrypts strings as Base64 text that holds a random 16-byte IV followed by the
 * AES/CBC ciphertext. One process-wide instance, created lazily by getInstance, holds an AES key
 * derived once from a fixed seed and a shared SecureRandom. encrypt puts a fresh IV in front of
 * each ciphertext and decrypt splits it off again. Both methods must agree on IV_LENGTH and
 * TRANSFORMATION, or values stored earlier can no longer be read.
 */
package jp.elteFen.core.toolkit.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * プリファレンスに保存する値の暗号化・復号
 * AES/CBC で暗号化し、IV + 暗号文を Base64 文字列にする
 */
public class EAPBase64Cipher {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * AES block size in bytes. CBC needs an IV of exactly this length.
     */
    private static final int IV_LENGTH = 16;
    private static final String KEY_SEED = "eap_shared_preferences";

    private static EAPBase64Cipher sInstance;

    private final SecretKeySpec mKey;
    private final SecureRandom mRandom = new SecureRandom();

    private EAPBase64Cipher() {
        try {
            // SHA-256 yields 32 bytes, so the key is AES-256. It is the same on every run, which
            // lets values written in an earlier process be decrypted later.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            mKey = new SecretKeySpec(key, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot build two instances.
     */
    public static synchronized EAPBase64Cipher getInstance() {
        if (sInstance == null) {
            sInstance = new EAPBase64Cipher();
        }
        return sInstance;
    }

    /**
     * 同じ値でも IV が毎回変わるため、暗号文は呼ぶたびに異なる
     */
    public String encrypt(String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            mRandom.nextBytes(iv);
            // A new Cipher is made for each call because Cipher objects are not thread-safe and
            // the singleton may be shared across threads.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Layout is [16-byte IV][ciphertext]. For example, a 5-byte UTF-8 plaintext pads to 16
            // bytes, giving 32 bytes in total and 44 Base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            // NO_WRAP keeps the result on one line and matches the NO_WRAP decoding in decrypt.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * null はそのまま null、空文字(暗号化せずに保存された消去済みの値)は空文字を返す
     * 復号できない値は空文字を返す
     */
    public String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return encrypted;
        }
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            // Input no longer than the IV holds no ciphertext. It is routed into the same catch as
            // a wrong key or bad padding.
            if (in.length <= IV_LENGTH) {
                throw new GeneralSecurityException("too short");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, mKey, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            EAPLogger.e(e);
            return "";
        }
    }
}
