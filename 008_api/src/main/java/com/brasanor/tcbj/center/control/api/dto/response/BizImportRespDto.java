/*
 * Result summary for an import, holding the total row count, success and failure counts, a URL for
 * failed data, and the parsed result. The no-argument constructor supports bean-style filling. The
 * four-argument constructor sets the counts and URL but leaves objects null, so the parsed result
 * has to be added through setObjects. The counts are stored as given and never checked against
 * each other.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizImportRespDto", description = "导出结果")
public class BizImportRespDto {

    @ApiModelProperty(name = "total", value = "导入总数")
    private Integer total;

    @ApiModelProperty(name = "importSuccessTotal", value = "导入成功数")
    private Integer importSuccessTotal;

    @ApiModelProperty(name = "importFailTotal", value = "导入失败数")
    private Integer importFailTotal;

    @ApiModelProperty(name = "导入失败数据文件url", value = "url")
    private String url;

    /**
     * Typed as Object, so a reader must cast it to whatever concrete type the importer stored.
     */
    @ApiModelProperty(name = "导入解析结果集", value = "objects")
    private Object objects;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getImportSuccessTotal() {
        return importSuccessTotal;
    }

    public void setImportSuccessTotal(Integer importSuccessTotal) {
        this.importSuccessTotal = importSuccessTotal;
    }

    public Integer getImportFailTotal() {
        return importFailTotal;
    }

    public void setImportFailTotal(Integer importFailTotal) {
        this.importFailTotal = importFailTotal;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getObjects() {
        return objects;
    }

    public void setObjects(Object objects) {
        this.objects = objects;
    }

    /**
     * Needed explicitly because declaring the four-argument constructor removes the implicit
     * default one.
     */
    public BizImportRespDto(){}

    /**
     * Leaves objects null; call setObjects afterwards when a parsed result should be returned.
     */
    public BizImportRespDto(Integer total, Integer importSuccessTotal, Integer importFailTotal, String url){
        this.total = total;
        this.importSuccessTotal = importSuccessTotal;
        this.importFailTotal = importFailTotal;
        this.url = url;
    }
}
