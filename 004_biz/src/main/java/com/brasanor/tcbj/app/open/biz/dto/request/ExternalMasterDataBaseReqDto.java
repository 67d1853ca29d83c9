/*
 * Common request fields for external master data calls: sync date, system id and tenant id. Lombok
 * builds toString, equals and hashCode from all three fields.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class ExternalMasterDataBaseReqDto {
    /**
     * The date is an unparsed String; this class enforces no format, so callers must agree on one.
     */
    @ApiModelProperty(value = "syncDate")
    private String syncDate;
    @ApiModelProperty(value = "systemId")
    private String systemId;

    @ApiModelProperty(value = "tenantId")
    private String tenantId;


    public String getSyncDate() {
        return syncDate;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
