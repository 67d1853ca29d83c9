/* Stand-in for the maker's framework: object (file) storage. */
package com.brasanor.huieryun.oss.api;

import java.io.InputStream;
import java.io.OutputStream;

public interface IObjectStorageService {

    /** Stores the stream as objectName in bucket; returns the object's URL. */
    String put(String bucket, String objectName, InputStream in);

    /** The content of the object that the URL (or bucket/name path) names, as a ByteArrayOutputStream. */
    OutputStream get(String url);
}
