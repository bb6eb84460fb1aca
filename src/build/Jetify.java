import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Rewrites, in place, every AAR of the given folder that still refers to the old android.support
 * classes, so that it links against AndroidX (what the Android Gradle plugin's jetifier does).
 * usage: java -cp <jetifier-processor class path> Jetify.java <folder of .aar files>
 */
public class Jetify {
    private static final byte[] SUPPORT = "android/support/".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SUPPORT_DOTS = "android.support.".getBytes(StandardCharsets.US_ASCII);

    public static void main(String[] args) throws IOException {
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (File aar : aars) {
            boolean refersToSupport;
            try (InputStream in = Files.newInputStream(aar.toPath())) {
                refersToSupport = refersToSupport(in);
            }
            if (!refersToSupport) continue;
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }

    /**
     * Looks through the archive, and the jars inside it, for a class that names an android.support
     * type, or a resource that names an android.support view. AndroidX libraries that still define
     * android.support classes of their own (AIDL interfaces kept for compatibility) are left alone.
     */
    private static boolean refersToSupport(InputStream archive) throws IOException {
        boolean[] found = new boolean[2]; // [0] refers to android.support, [1] defines such a class
        scan(archive, found);
        return found[0] && !found[1];
    }

    private static void scan(InputStream archive, boolean[] found) throws IOException {
        ZipInputStream zip = new ZipInputStream(archive);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            String name = e.getName();
            if (name.endsWith(".jar")) {
                scan(new NonClosing(zip), found);
            } else if (name.startsWith("android/support/")) {
                found[1] = true;
            } else if (name.endsWith(".class") && contains(readAll(zip), SUPPORT)) {
                found[0] = true;
            } else if (name.endsWith(".xml") && contains(readAll(zip), SUPPORT_DOTS)) {
                found[0] = true;
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static boolean contains(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    private static final class NonClosing extends java.io.FilterInputStream {
        NonClosing(InputStream in) {
            super(in);
        }

        @Override
        public void close() {
        }
    }
}
