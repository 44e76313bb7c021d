package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    @Test
    public void encryptedTextCarriesItsIvAndDecryptsBack() throws Exception {
        AesCipher cipher = new AesCipher();
        byte[] data = "twenty bytes of data".getBytes(StandardCharsets.UTF_8);
        String first = cipher.encrypt(KEY, data);
        String second = cipher.encrypt(KEY, data);
        // 16 IV bytes, then 20 data bytes padded to 32.
        assertEquals(48, StringCodec.decode(first).length);
        assertNotEquals(first, second);
        assertArrayEquals(data, cipher.decrypt(KEY, first));
        assertArrayEquals(data, cipher.decrypt(KEY, second));
    }

    @Test
    public void textWithoutCiphertextOrNotBase64IsRefused() {
        AesCipher cipher = new AesCipher();
        String ivOnly = Base64.encodeToString(new byte[16], Base64.NO_WRAP);
        assertThrows(CryptoException.class, () -> cipher.decrypt(KEY, ivOnly));
        assertThrows(CryptoException.class, () -> cipher.decrypt(KEY, "not base64!"));
    }
}
