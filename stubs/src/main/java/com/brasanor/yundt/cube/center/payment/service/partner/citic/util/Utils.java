package com.brasanor.yundt.cube.center.payment.service.partner.citic.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the platform's CITIC partner file helpers (outside code): the fixed-width GBK
 * record fields, Base64 file content and zip archives of the files exchanged with the bank.
 * I/O failures are thrown unchecked.
 */
public final class Utils {

    private static final Charset GBK = Charset.forName("GBK");

    private Utils() {
    }

    /** The text of bytes [start, end) read as GBK; the part beyond the record's end is left out. */
    public static String subByteToStringForGbk(byte[] bytes, int start, int end) {
        int to = Math.min(end, bytes.length);
        if (start >= to) {
            return "";
        }
        return new String(bytes, start, to - start, GBK);
    }

    /** text (null as empty) padded with spaces on the right to length GBK bytes. */
    public static String addBlankForText(String text, int length) {
        String value = text == null ? "" : text;
        StringBuilder sb = new StringBuilder(value);
        for (int i = value.getBytes(GBK).length; i < length; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** amount padded with zeros on the left to length characters. */
    public static String addZeroForAmt(String amount, int length) {
        String value = amount == null ? "" : amount;
        StringBuilder sb = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(value).toString();
    }

    /** Writes the bytes that base64 encodes to the file at path. */
    public static void decoderBase64File(String base64, String path) {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        try {
            Files.write(Paths.get(path), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The file at path as Base64 text. */
    public static String encodeBase64File(String path) {
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes text to the file at path, GBK encoded as the bank's files are. */
    public static void stringToFile(String text, String path) {
        try {
            Files.write(Paths.get(path), text.getBytes(GBK));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Puts source into a new zip archive target, as one entry under its own name. */
    public static void fileZip(File source, File target) {
        try (OutputStream out = new FileOutputStream(target);
             ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(source.getName()));
            Files.copy(source.toPath(), zip);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Extracts every file of the zip archive at zipPath into the folder destDir. */
    public static void unzip(String zipPath, String destDir) {
        Path dest = Paths.get(destDir).toAbsolutePath().normalize();
        try (ZipFile zip = new ZipFile(zipPath, StandardCharsets.UTF_8)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Path target = dest.resolve(entry.getName()).normalize();
                if (!target.startsWith(dest)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                    continue;
                }
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
