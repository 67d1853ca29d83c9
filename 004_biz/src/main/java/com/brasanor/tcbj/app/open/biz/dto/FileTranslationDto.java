/*
 * Serializable pair of URL strings with Lombok getters and setters, but no equals.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FileTranslationDto implements Serializable {
    private String orgiUrl;
    private String tranlationUrl;
}
