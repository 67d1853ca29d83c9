/*
 * Holds one organization record read from or written as JSON, where @JSONField links each
 * upper-case key to a camel-case field and Lombok @Data adds getters, setters, equals, hashCode
 * and toString. Every field is a String, so status codes and the execute time stay as text.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class EasCostOrgData {

    /**
     * With a name set, fastjson uses this key for both parsing and serializing, so the JSON shows
     * EASID rather than easId.
     */
    @JSONField(name = "EASID")
    private String easId;

    @JSONField(name = "EASORGCODE")
    private String easOrgCode;
    @JSONField(name = "ORGNAME")
    private String orgName;
    @JSONField(name = "SUPEASORGCODE")
    private String supEasOrgCode;
    @JSONField(name = "ORGCOMPANY")
    private String orgCompany;
    @JSONField(name = "ORGTYPE")
    private String orgType;
    @JSONField(name = "COSTCENTER")
    private String costCenter;
    @JSONField(name = "COSTCENTER_NAME")
    private String costCenterName;
    @JSONField(name = "ADMINISTRATION")
    private String administration;
    @JSONField(name = "ADMINISTRATION_NAME")
    private String administrationName;

    @JSONField(name = "ORG_STATUS")
    private String orgStatus;
    @JSONField(name = "ORG_STATUS_NAME")
    private String orgStatusName;

    /**
     * 最后执行时间
     */
    @JSONField(name = "LASTEXECUTETIME")
    private String lastExecuteTime;

}
