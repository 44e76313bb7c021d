/*
 * A url-encoded form body (application/x-www-form-urlencoded): the fields in their map's order,
 * each name=value with both encoded in the given charset, joined by '&'.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

public final class FormBody implements NetRequestBody {
    public final String contentType;
    public final byte[] bytes;

    private FormBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static FormBody create(Map fields, Charset charset) {
        StringBuilder form = new StringBuilder();
        for (Object entry : fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(encode(field.getKey(), charset)).append('=').append(encode(field.getValue(), charset));
        }
        return new FormBody("application/x-www-form-urlencoded; charset=" + charset.name(), form.toString().getBytes(charset));
    }

    /** URLEncoder's charset-name form: the Charset form needs API 33, the app runs from 26. */
    private static String encode(Object text, Charset charset) {
        try {
            return URLEncoder.encode(String.valueOf(text), charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public byte[] getBytes() {
        return bytes.clone();
    }
}
