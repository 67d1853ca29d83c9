/*
 * Generic paged query request. The caller names a table, lists the fields to select in sql, and
 * supplies a where clause, its parameter values, field types and the page position.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
@ApiModel(value = "EASQueryBaseReqDto", description = "EAS查询请求")
public class EASQueryBaseReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "tableName", value = "表名")
    private String tableName;

    @ApiModelProperty(name = "sql", value = "查询字段")
    private String sql;

    @ApiModelProperty(name = "where", value = "查询条件")
    private String where;

    /**
     * The values in this map are typed Object, so values of any type pass through. The same holds
     * for fieldType below.
     */
    @ApiModelProperty(name = "mapParams", value = "参数")
    private Map<String, Object> mapParams;

    @ApiModelProperty(name = "fieldType", value = "字段类型")
    private Map<String, Object> fieldType;

    /**
     * Both paging fields are Integer, so they may be null, and no default page or size is set
     * here.
     */
    @ApiModelProperty(name = "currentPage", value = "当前页")
    private Integer currentPage;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

}
