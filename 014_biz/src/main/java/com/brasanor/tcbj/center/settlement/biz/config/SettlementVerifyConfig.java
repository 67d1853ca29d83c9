/*
 * Holds six lists of strings bound from properties under tcbj.center.settlement.verify.notify, one
 * per notification category, each exposed through a plain getter and setter pair. Spring fills
 * them by calling the setters at startup, and no code in this class reads or checks their
 * contents.
 */
package com.brasanor.tcbj.center.settlement.biz.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix ="tcbj.center.settlement.verify.notify")
public class SettlementVerifyConfig {
    /**
     * Each list starts empty, so a getter returns a non-null list when its property is absent,
     * unless a setter is later given null.
     */
    private List<String> wftPayList = new ArrayList<>();
    private List<String> tuikuanList = new ArrayList<>();
    private List<String> djbPayList = new ArrayList<>();
    private List<String> tixianList = new ArrayList<>();
    private List<String> qianbaoList = new ArrayList<>();
    private List<String> loggoutList = new ArrayList<>();
    /**
     * Getters hand out the live list itself, so changes made by a caller are visible to every
     * other reader of this bean.
     */
    public List<String> getWftPayList() {
        return wftPayList;
    }

    public void setWftPayList(List<String> wftPayList) {
        this.wftPayList = wftPayList;
    }

    public List<String> getTuikuanList() {
        return tuikuanList;
    }

    public void setTuikuanList(List<String> tuikuanList) {
        this.tuikuanList = tuikuanList;
    }

    public List<String> getDjbPayList() {
        return djbPayList;
    }

    public void setDjbPayList(List<String> djbPayList) {
        this.djbPayList = djbPayList;
    }

    public List<String> getTixianList() {
        return tixianList;
    }

    public void setTixianList(List<String> tixianList) {
        this.tixianList = tixianList;
    }

    public List<String> getQianbaoList() {
        return qianbaoList;
    }

    public void setQianbaoList(List<String> qianbaoList) {
        this.qianbaoList = qianbaoList;
    }

    public List<String> getLoggoutList() {
        return loggoutList;
    }

    public void setLoggoutList(List<String> loggoutList) {
        this.loggoutList = loggoutList;
    }
}
