/*
 * Holds one parsed region record as a response model. Lombok's @Data generates all getters,
 * setters, equals, hashCode and toString, so the class is just its field list.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "Region", description = "营销云employee解析返回")
@Data
public class Region {
    private String submitType;
    private String created;
    private String createdBy;
    private String lastUpd;
    /**
     * lastUpdBy is the only non-String field: it is a Long, while parallel audit fields such as
     * createdBy and creatorId stay strings.
     */
    private Long lastUpdBy;
    private String modificationNum;
    private String conflictId;
    private String dbLastUpd;
    private String dbLastUpdSrc;
    private String name;
    private String parRowId;
    private String createDt;
    private String creatorId;
    private String lastUpdateDt;
    private String lastUpdatorId;
    private String id;
    private String regionId;
    private String startDate;
    private String userId;
    private String endDate;
    private String regionName;
    private String toBack;
    private String creatorName;
    private String lastUpdatorName;
    private String toAudit;
    private String toApprove;
    private String pass;
    private String save;
}
