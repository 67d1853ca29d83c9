package com.brasanor.tcbj.jobs.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The bank's files as the tests hand them to the program: fixed-width GBK records, Base64, zip. */
final class CiticFiles {

    static final Charset GBK = Charset.forName("GBK");

    private CiticFiles() {
    }

    /** One record: each value (null as blank) padded with spaces to its width in GBK bytes; pairs of value, width. */
    static String record(Object... valuesAndWidths) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < valuesAndWidths.length; i += 2) {
            String value = valuesAndWidths[i] == null ? "" : valuesAndWidths[i].toString();
            sb.append(value);
            for (int n = value.getBytes(GBK).length; n < (Integer) valuesAndWidths[i + 1]; n++) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /** The lines as a GBK file, Base64 encoded as the bank sends it. */
    static String base64(String... lines) {
        return Base64.getEncoder().encodeToString(String.join("\r\n", lines).getBytes(GBK));
    }

    /** The lines as a GBK file named entryName inside a zip archive, Base64 encoded. */
    static String zipBase64(String entryName, String... lines) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entryName));
            zip.write(String.join("\r\n", lines).getBytes(GBK));
            zip.closeEntry();
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The date daysAgo days before today as yyyyMMdd. */
    static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }
}
