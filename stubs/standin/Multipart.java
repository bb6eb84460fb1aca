// Part of the stand-ins for the outside servers (standin.api, standin.verification): the
// multipart/form-data bodies (RFC 7578) that the app and the identity SDK upload.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Multipart {

    /** One part of a multipart body: its name, its file name (null for a plain field) and its bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /**
     * The parts of a multipart/form-data body, in the order sent (names may repeat).
     *
     * @throws IllegalArgumentException when the body is not multipart/form-data or is cut short
     */
    public static List<Part> read(String type, byte[] bytes) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/form-data") || !boundary.find()) {
            throw new IllegalArgumentException("A multipart/form-data body is expected.");
        }
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        List<Part> parts = new ArrayList<>();
        int start = text.indexOf(delimiter);
        while (start >= 0 && !text.startsWith("--", start + delimiter.length())) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || end < 0) {
                throw new IllegalArgumentException("The multipart body is cut short.");
            }
            String headers = text.substring(start, headersEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.add(new Part(name.group(1), fileName.find() ? fileName.group(1) : null,
                        Arrays.copyOfRange(bytes, headersEnd + 4, end)));
            }
            start = end + 2;
        }
        return parts;
    }
}
