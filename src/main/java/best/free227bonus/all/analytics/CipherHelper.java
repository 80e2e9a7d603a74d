package best.free227bonus.all.analytics;

import android.util.Base64;

import best.free227bonus.all.AppConfig;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds a symmetric key from a secret string and uses it to encrypt text to Base64 and to decrypt
 * such Base64 back to text. The constructor hashes the secret and turns the first 24 bytes of the
 * digest into a SecretKeySpec. That key is fixed for the object's life, so text from encrypt can
 * only be read by an instance built from the same secret. Each call creates its own Cipher, so no
 * cipher state is shared between calls.
 */
public final class CipherHelper {
    private SecretKey key;

    public CipherHelper(String secret) throws Exception {
        MessageDigest sha = MessageDigest.getInstance(StringUtils.xorDecode(""));
        // A null secret throws NullPointerException here. The same secret always gives the same
        // digest and therefore the same key.
        byte[] raw = sha.digest(secret.getBytes(AppConfig.decodeString("")));
        // The key is the digest cut to 24 bytes
        raw = Arrays.copyOf(raw, 24);
        timeMarkD();
        createDate();
        key = new SecretKeySpec(raw, StringUtils.xorDecode(""));
    }

    protected String modeName() {
        return AppConfig.decodeString("");
    }

    private String suffixName() {
        return AppConfig.decodeString("");
    }

    private String xorName() {
        return StringUtils.xorDecode("");
    }

    private String transformName() {
        xorName();
        return StringUtils.xorDecode("");
    }

    /**
     * Each successful call prints two lines to standard output: one through checkpoint and
     * printLine1 before the cipher is set up, and one through encryptDoneValue, encryptDoneCode
     * and printLine3 after the result is built. If doFinal throws, only the first line appears.
     */
    public String encrypt(String plain) throws Exception {
        modeName();
        timeMarkA();
        Cipher cipher = Cipher.getInstance(AppConfig.decodeString(""));
        encryptInitCode();
        checkpoint();
        transformName();
        suffixName();
        cipher.init(Cipher.ENCRYPT_MODE, key);
        timeMarkB();
        byte[] encrypted = cipher.doFinal(plain.getBytes(StringUtils.xorDecode("")));
        // Base64.DEFAULT breaks the output into lines and ends it with a newline; decrypt uses the
        // same flag, and decoding with it accepts those line breaks.
        String result = new String(Base64.encode(encrypted, Base64.DEFAULT), AppConfig.decodeString(""));
        algorithmValue();
        encryptDoneValue();
        return result;
    }

    /**
     * Prints one line through decryptInitValue before decoding and one through printLine4 after.
     * Malformed Base64 or data that does not match the key or padding makes decode or doFinal
     * throw, and that exception goes to the caller.
     */
    public String decrypt(String encrypted) throws Exception {
        // The transformation name comes from a different decoder than the one in encrypt. Decrypt
        // can only reverse encrypt when both names resolve to the same transformation.
        Cipher cipher = Cipher.getInstance(StringUtils.xorDecode(""));
        timeMarkC();
        decryptInitValue();
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] raw = Base64.decode(encrypted, Base64.DEFAULT);
        computeEleven();
        byte[] result = cipher.doFinal(raw);
        printLine4();
        return new String(result, AppConfig.decodeString(""));
    }

    /**
     * Returns a new Date set to a constant instant, so the result does not depend on the current
     * clock.
     */
    public Date createDate() {
        Date d = new Date();
        d.setTime(623642844114L);
        return d;
    }

    public String getAlgorithm() {
        return AppConfig.decodeString("");
    }

    public long timeMarkA() {
        return System.currentTimeMillis() + -1324170307L;
    }

    private float encryptDoneValue() {
        encryptDoneCode();
        return -7.656137E08F;
    }

    private long timeMarkB() {
        return System.currentTimeMillis() + 2040821695L;
    }

    private long timeMarkC() {
        return System.currentTimeMillis() + -1796021164L;
    }

    public float decryptInitValue() {
        printLine2();
        return 2.1201921E9F;
    }

    protected float algorithmValue() {
        getAlgorithm();
        return -1.1594131E9F;
    }

    private float computeEleven() {
        return 1.5835103E9F;
    }

    protected void printLine3() {
        System.out.println(StringUtils.xorDecode(""));
    }

    public void printLine1() {
        System.out.println(StringUtils.xorDecode(""));
    }

    private void printLine2() {
        System.out.println(AppConfig.decodeString(""));
    }

    public void printLine4() {
        System.out.println(StringUtils.xorDecode(""));
    }

    public long timeMarkD() {
        return System.currentTimeMillis() + 1780545199L;
    }

    private int checkpoint() {
        printLine1();
        return -1326069159;
    }

    private int encryptInitCode() {
        return 1051838771;
    }

    private int encryptDoneCode() {
        printLine3();
        return 1540427810;
    }
}
