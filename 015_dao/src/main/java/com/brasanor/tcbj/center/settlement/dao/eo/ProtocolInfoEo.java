/*
 * Maps one row of the cs_protocol_info table to an entity holding a protocol's type, number, name,
 * version, text and effective time as plain fields with hand-written accessors and no validation.
 * Callers fill it through the setters and read it back through the getters, and each value, null
 * included, is stored as given.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_protocol_info")
public class ProtocolInfoEo extends CubeBaseEo {

    /**
     * The only constructor, so a new instance starts with every mapped field null until its
     * setters run.
     */
    public ProtocolInfoEo() {
    }


    /**
     *  协议类型
     */
    @Column(name="protocol_type")
    private String protocolType;



    /**
     * 协议编号
     */
    @Column(name="protocol_no")
    private String protocolNo;



    /**
     * 协议名称
     */
    @Column(name="protocol_name")
    private String protocolName;



    /**
     * 协议版本
     */
    @Column(name="protocol_version")
    private String protocolVersion;


    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolText(String protocolText) {
        this.protocolText = protocolText;
    }

    public String getProtocolText() {
        return protocolText;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so later changes to that object
     * also change this entity's effective time.
     */
    public void setProtocolEffectTime(Date protocolEffectTime) {
        this.protocolEffectTime = protocolEffectTime;
    }

    public Date getProtocolEffectTime() {
        return protocolEffectTime;
    }

    /**
     * 协议内容
     */
    @Column(name = "protocol_text")
    private String protocolText;


    /**
     * 协议生效时间
     */
    @Column(name = "protocol_effect_time")
    private Date protocolEffectTime;

}
