/*
 * Holds one organization's tenant data as a serializable bean. Lombok generates the accessors,
 * equals, hashCode and toString, and Jackson fills the fields from JSON.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Properties in incoming JSON that match no field are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OrganizationDto implements Serializable {
    private String tenantId;
    private String tenantAlias;
    private String tenantName;
    private String tenantTitle;
    private String tenantCode;
    private String cityCode;
    private String hotline;
    /**
     * Boxed type, so state stays null when it is absent.
     */
    private Integer state;
    private String siebelOrgId;
    private String domain;
    private String wgUrl;
    private String managerId;
    private String indexUrl;
    private String title;
    private String type;
    private String provinceCode;
    private Date createDt;
    private String creatorId;
    private String logoUrl;
    private Date lastupdateDt;
    private String lastupdatorId;
}
