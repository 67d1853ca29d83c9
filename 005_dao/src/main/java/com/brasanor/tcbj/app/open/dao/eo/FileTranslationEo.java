/*
 * Maps rows of op_file_translation to a bean holding three string columns, md5, orgi_url and
 * translation_url. It has plain accessors and declares no sharding annotation, equality or
 * toString of its own.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "op_file_translation")
public class FileTranslationEo extends BaseEo {

    /**
     * Stored as given; nothing here computes or checks this value.
     */
    @Column(name = "md5")
    private String md5;

    @Column(name = "orgi_url")
    private String orgiUrl;

    @Column(name = "translation_url")
    private String translationUrl;


    public String getMd5() {
        return md5;
    }

    public String getOrgiUrl() {
        return orgiUrl;
    }

    public String getTranslationUrl() {
        return translationUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOrgiUrl(String orgiUrl) {
        this.orgiUrl = orgiUrl;
    }

    public void setTranslationUrl(String translationUrl) {
        this.translationUrl = translationUrl;
    }
}
