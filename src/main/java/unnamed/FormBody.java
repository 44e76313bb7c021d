/*
 * A url-encoded form body (application/x-www-form-urlencoded): the fields in their map's order,
 * each name=value with both encoded in the given charset, joined by '&'.
 */
package unnamed;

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
            form.append(URLEncoder.encode(String.valueOf(field.getKey()), charset))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), charset));
        }
        return new FormBody("application/x-www-form-urlencoded; charset=" + charset.name(), form.toString().getBytes(charset));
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
