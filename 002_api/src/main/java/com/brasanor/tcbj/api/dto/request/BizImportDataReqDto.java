/*
 * Passes one batch of imported rows of any type T, together with the organization, tenant and
 * import record ids that the rows belong to. Its accessors are written by hand without Lombok, so
 * it has no generated equals, hashCode or toString.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 数据导入传递实体
 */
@ApiModel(value = "BizImportDataReqDto", description = "数据导入传递Dto")
public class BizImportDataReqDto<T> {

    /**
     * 导入数据
     */
    @ApiModelProperty(name = "excelImportResult", value = "导入数据")
    private List<T> excelImportResult;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * 租户id
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    /**
     * 文件导入记录id
     */
    @ApiModelProperty(name = "importId", value = "文件导入记录id")
    private Long importId;

    /**
     * Returns the same list instance that was last set, or null if none was set.
     */
    public List<T> getExcelImportResult() {
        return excelImportResult;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setExcelImportResult(List<T> excelImportResult) {
        this.excelImportResult = excelImportResult;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getImportId() {
        return importId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
