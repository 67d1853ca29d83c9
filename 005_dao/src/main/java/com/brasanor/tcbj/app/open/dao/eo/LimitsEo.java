/*
 * Maps rows of the LIMS report table VIFREPORTS. Every column is text, including the counts and
 * the release date, so callers convert values themselves; equality uses only these fields.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 限度/不合格品通知书信息(LIMS报告 VIFREPORTS)
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "VIFREPORTS")
public class LimitsEo extends BaseEo {

    @Column(name = "etid")
    private String etid;

    @Column(name = "reportno")
    private String reportno;

    @Column(name = "sourcefrom")
    private String sourcefrom;

    @Column(name = "remark")
    private String remark;

    @Column(name = "samplecode")
    private String samplecode;

    @Column(name = "lotno")
    private String lotno;

    @Column(name = "quanum")
    private String quanum;

    @Column(name = "uquanum")
    private String uquanum;

    @Column(name = "devquanum")
    private String devquanum;

    @Column(name = "releasedate")
    private String releasedate;

    @Column(name = "ud")
    private String ud;

    @Column(name = "url")
    private String url;

    /**
     * The quality sync test seeds '0' for an unsent report and expects '1' after the
     * syncQualityDetailEvent run.
     */
    @Column(name = "wmsstatus")
    private String wmsstatus;

    /**
     * The quality sync test seeds this column with a finished-product inspection type for the
     * reports it sends.
     */
    @Column(name = "sampletype")
    private String sampletype;

    @Column(name = "systemtype")
    private String systemtype;
}
