/*
 * Declares loading a list of URL strings into a map of string keys to string values.
 */
package com.brasanor.tcbj.app.open.biz.service;

import java.util.List;
import java.util.Map;

public interface IFileTranslationService {
    Map<String, String> loadFile(List<String> url);
}
